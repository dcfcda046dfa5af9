// Stand-in for the stark framework's resource server, which can't be had here: answers tags,
// a tag's resources by page and keyword search from the app's catalog data file
// (assets/catalog.json: "tags" of {hashid, name, parent}, "resources" of {tag, name, url}).
// Each answer is given at once, on the caller's thread.
package stark.common.apis;

import android.text.TextUtils;

import com.blankj.utilcode.util.i;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ResultCallback;

import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public final class StkResApi {
    private static JSONObject catalog;

    private static synchronized JSONObject catalog() throws IOException, JSONException {
        if (catalog == null) {
            try (InputStream in = i.p().getAssets().open("catalog.json")) {
                catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return catalog;
    }

    /** The tags under a parent. */
    public static void getTagList(String parent, ResultCallback callback) {
        try {
            JSONArray tags = catalog().getJSONArray("tags");
            List<StkTagResBean> list = new ArrayList<>();
            for (int n = 0; n < tags.length(); n++) {
                JSONObject tag = tags.getJSONObject(n);
                if (tag.getString("parent").equals(parent)) {
                    list.add(new StkTagResBean(tag.getString("hashid"), tag.getString("name")));
                }
            }
            callback.onResult(true, "success", list);
        } catch (IOException | JSONException e) {
            callback.onResult(false, e.getMessage(), null);
        }
    }

    /** Page page (from 1) of a tag's resources, pageSize a page; past the end the page is empty. */
    public static void getTagResourceList(String tagHashid, int page, int pageSize, ResultCallback callback) {
        if (page < 1 || pageSize < 1) {
            callback.onResult(false, "bad page " + page + " of size " + pageSize, null);
            return;
        }
        try {
            List<StkResBean> all = new ArrayList<>();
            for (JSONObject res : resources()) {
                if (res.getString("tag").equals(tagHashid)) {
                    all.add(new StkResBean(res.getString("name"), res.getString("url")));
                }
            }
            callback.onResult(true, "success", page(all, page, pageSize));
        } catch (IOException | JSONException e) {
            callback.onResult(false, e.getMessage(), null);
        }
    }

    /** Page page of the resources whose name holds the keyword, case ignored. */
    public static void search(String keyword, int page, int pageSize, ResultCallback callback) {
        if (TextUtils.isEmpty(keyword) || page < 1 || pageSize < 1) {
            callback.onResult(false, "nothing to search for", null);
            return;
        }
        try {
            String key = keyword.toLowerCase(Locale.ROOT);
            List<StkResBean> all = new ArrayList<>();
            for (JSONObject res : resources()) {
                if (res.getString("name").toLowerCase(Locale.ROOT).contains(key)) {
                    all.add(new StkResBean(res.getString("name"), res.getString("url")));
                }
            }
            StkResSetBean set = new StkResSetBean();
            set.articleList = page(all, page, pageSize);
            callback.onResult(true, "success", set);
        } catch (IOException | JSONException e) {
            callback.onResult(false, e.getMessage(), null);
        }
    }

    private static List<JSONObject> resources() throws IOException, JSONException {
        JSONArray array = catalog().getJSONArray("resources");
        List<JSONObject> list = new ArrayList<>();
        for (int n = 0; n < array.length(); n++) {
            list.add(array.getJSONObject(n));
        }
        return list;
    }

    private static List<StkResBean> page(List<StkResBean> all, int page, int pageSize) {
        int from = Math.min((page - 1) * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }
}
