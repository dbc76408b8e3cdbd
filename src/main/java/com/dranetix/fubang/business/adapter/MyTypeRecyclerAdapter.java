/*
 * Declares an empty class with no fields or methods.
 */
package com.dranetix.fubang.business.adapter;

public class MyTypeRecyclerAdapter {
}
