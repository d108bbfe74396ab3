package app.main.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment of activity A that builds its views from getLayoutId and loads its data the first
 * time it is shown.
 */
public abstract class BaseFragment<A extends Activity> extends Fragment {
    protected A attachActivity;
    private boolean loaded;

    protected abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked; the fragment must be hosted by an A.
        attachActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset with each new view, so a recreated view loads its data again on the next resume.
        loaded = false;
        setupView();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume after the view is created: reload first, then reloadData.
        if (!loaded) {
            loaded = true;
            reload();
            reloadData();
        }
    }

    /** Sets up the views once they exist. */
    protected void setupView() {
    }

    protected void initViews() {
    }

    /** Loads the data the first time the fragment is shown. */
    protected void reload() {
    }

    protected void reloadData() {
    }

    /**
     * Null before the view exists or after it is destroyed.
     */
    public <V extends View> V findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
