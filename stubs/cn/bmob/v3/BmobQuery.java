/*
 * Stand-in for the Bmob SDK (stubs/): a query over <bmob.dir>/<Table>.json, limited to 10 rows
 * unless set; done runs on the main thread.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BmobQuery<T> {
    private final String mTable;
    private int mLimit = 10;
    private int mSkip = 0;
    private String mOrder;

    public BmobQuery(String table) {
        mTable = table;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public void setSkip(int skip) {
        mSkip = skip;
    }

    public BmobQuery<T> order(String order) {
        mOrder = order;
        return this;
    }

    public void findObjects(FindListener<T> listener) {
        List<T> list = null;
        BmobException exception = null;
        try {
            list = find(((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        } catch (Exception e) {
            exception = new BmobException(e.toString());
        }
        final List<T> result = list;
        final BmobException error = exception;
        new Handler(Looper.getMainLooper()).post(() -> listener.done(result, error));
    }

    private List<T> find(Type type) throws IOException {
        if (Bmob.sAppKey == null) {
            throw new IllegalStateException("Bmob is not initialized");
        }
        // Rows come from a local JSON file read on the caller's thread, not fetched from the Bmob
        // cloud in the background.
        Path table = Paths.get(System.getProperty("bmob.dir", "stubs/bmob"), mTable + ".json");
        List<JsonElement> rows = new ArrayList<>();
        JsonParser.parseString(new String(Files.readAllBytes(table), StandardCharsets.UTF_8)).getAsJsonArray().forEach(rows::add);
        if (mOrder != null) {
            String key = mOrder.replaceFirst("^-", "");
            // Values compare as strings, so numbers order 10 before 9, unlike the Bmob cloud's
            // numeric sort.
            Comparator<JsonElement> byKey = Comparator.comparing(row -> row.getAsJsonObject().has(key) ? row.getAsJsonObject().get(key).getAsString() : "");
            rows.sort(mOrder.startsWith("-") ? byKey.reversed() : byKey);
        }
        List<T> result = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = mSkip; i < rows.size() && result.size() < mLimit; i++) {
            result.add(gson.fromJson(rows.get(i), type));
        }
        return result;
    }
}
