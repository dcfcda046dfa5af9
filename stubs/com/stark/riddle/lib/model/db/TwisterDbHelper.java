// Stand-in for the riddle library (not served): reads every riddle of the app's riddle data
// file (assets/riddles.json: an array of {kind, question, answer}).
package com.stark.riddle.lib.model.db;

import com.blankj.utilcode.util.i;
import com.stark.riddle.lib.model.bean.Twister;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TwisterDbHelper {
    public List<Twister> getAll() {
        try (InputStream in = i.p().getAssets().open("riddles.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<Twister> list = new ArrayList<>();
            for (int n = 0; n < array.length(); n++) {
                JSONObject item = array.getJSONObject(n);
                list.add(new Twister(item.getString("kind"), item.getString("question"), item.getString("answer")));
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("riddles.json can't be read", e);
        }
    }
}
