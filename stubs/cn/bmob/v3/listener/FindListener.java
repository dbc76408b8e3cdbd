/*
 * Stand-in for the Bmob SDK (stubs/): receives a query's rows, or null and the error.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

public abstract class FindListener<T> {
    public abstract void done(List<T> list, BmobException e);
}
