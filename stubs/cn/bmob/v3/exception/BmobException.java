/*
 * Stand-in for the Bmob SDK (stubs/): the error a query hands to its listener.
 */
package cn.bmob.v3.exception;

/**
 * Carries no error code, unlike Bmob's BmobException.
 */
public class BmobException extends Exception {
    public BmobException(String message) {
        super(message);
    }
}
