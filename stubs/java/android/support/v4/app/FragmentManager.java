// Stand-in for the Android support library (android.support.v4.app.FragmentManager): holds the
// fragments of an activity (or of a parent fragment), moves them through their lifecycle with
// their host, and puts their views into the container views named by id.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    private final FragmentActivity mHost;
    private final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    int mCurState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : mAdded) {
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    private FragmentActivity activity() {
        return mParent != null ? mParent.mActivity : mHost;
    }

    void add(Fragment f, int containerId, String tag) {
        f.mFragmentManager = this;
        f.mParentFragment = mParent;
        f.mContainerId = containerId;
        f.mTag = tag;
        mAdded.add(f);
        moveToState(f, mCurState);
    }

    /** A {@code <fragment>} tag of a layout: created at once, its view goes where the tag stood. */
    View addFromLayout(Fragment f, int id, String tag) {
        f.mFromLayout = true;
        add(f, id, tag);
        if (f.mView != null && id != View.NO_ID) {
            f.mView.setId(id);
        }
        return f.mView;
    }

    void dispatch(int state) {
        mCurState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
        if (state == Fragment.INITIALIZING) {
            mAdded.clear();
        }
    }

    void dispatchLowMemory() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.onLowMemory();
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatchLowMemory();
            }
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (!f.mFromLayout && f.mContainerId != 0) {
            container = (ViewGroup) (mParent != null ? mParent.mView.findViewById(f.mContainerId)
                    : mHost.findViewById(f.mContainerId));
        }
        f.mView = f.onCreateView(f.mActivity.getLayoutInflater(), container, null);
        if (f.mView != null && container != null) {
            container.addView(f.mView);
        }
    }

    private void moveToState(Fragment f, int state) {
        while (f.mState < state) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mActivity = activity();
                    f.onAttach(f.mActivity);
                    // Every onCreate, onCreateView and onActivityCreated call gets a null bundle,
                    // so no fragment state is saved or restored, unlike in the support library.
                    f.onCreate(null);
                    if (f.mFromLayout) {
                        createView(f);
                    }
                    break;
                case Fragment.CREATED:
                    if (f.mView == null) {
                        createView(f);
                    }
                    f.onActivityCreated(null);
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onStart();
                    break;
                default:
                    f.onResume();
                    break;
            }
            f.mState++;
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState);
            }
        }
        while (f.mState > state) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState - 1);
            }
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onDestroyView();
                    // The view is dropped but stays inside its container; the support library also
                    // removes it from the container.
                    f.mView = null;
                    break;
                default:
                    f.onDestroy();
                    f.onDetach();
                    f.mActivity = null;
                    break;
            }
            f.mState--;
        }
    }
}
