/*
 * Declares an outer class and a nested Data class, both without members.
 */
package com.dranetix.fubang.business.model;

public class MyCharacter {

    public static class Data {
    }
}
