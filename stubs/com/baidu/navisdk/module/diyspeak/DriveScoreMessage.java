/*
 * Stand-in for the Baidu navigation module's drive score message, posted on MessageCenter.
 */
package com.baidu.navisdk.module.diyspeak;

public class DriveScoreMessage {
    public final int score;

    public DriveScoreMessage(int score) {
        this.score = score;
    }
}
