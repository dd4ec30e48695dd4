// Stand-in for the Android support library (android.support.v4.app.FragmentTransaction): collects
// added fragments and hands them to its FragmentManager on commit (run at once).
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();

    private static final class Op {
        final int containerId;
        final Fragment fragment;
        final String tag;

        Op(int containerId, Fragment fragment, String tag) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mOps.add(new Op(containerViewId, fragment, tag));
        return this;
    }

    public int commit() {
        for (Op op : mOps) {
            // The adds run at once inside commit; the support library only schedules them to run
            // later on the main thread.
            mManager.add(op.fragment, op.containerId, op.tag);
        }
        mOps.clear();
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
