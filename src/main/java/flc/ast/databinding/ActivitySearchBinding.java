/*
 * Inflates the search layout with no parent and looks up its views once, so the screen reaches
 * them through final fields instead of repeated findViewById calls.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import flc.ast.R;

/**
 * The views of the search screen's layout.
 */
public final class ActivitySearchBinding {
    public final View root;
    public final EditText searchInput;
    public final View searchButton;
    public final ListView searchResultView;
    public final TextView emptyView;

    private ActivitySearchBinding(View root) {
        this.root = root;
        searchInput = root.findViewById(R.id.searchInput);
        searchButton = root.findViewById(R.id.searchButton);
        searchResultView = root.findViewById(R.id.searchResultView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied here.
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null));
    }
}
