// Stand-in for the riddle library (not served): its riddle store.
package com.stark.riddle.lib.model.db;

public final class RiddleDaoHelperManager {
    private static final TwisterDbHelper TWISTERS = new TwisterDbHelper();

    public static TwisterDbHelper getTwisterDbHelper() {
        return TWISTERS;
    }
}
