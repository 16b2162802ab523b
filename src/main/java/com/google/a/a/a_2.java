/*
 * Empty package-private abstract class with no members or behavior.
 */
package com.google.a.a;

abstract class a_2 {
}
