/*
 * Stand-in for the Baidu Maps host's driving route protobuf message (plain): a route's steps,
 * each with its instruction text.
 */
package com.baidu.entity.pb;

public class Cars {

    public static class Content {

        public static class Steps {

            private String instructions = "";

            public String getInstructions() {
                return instructions;
            }
        }
    }
}
