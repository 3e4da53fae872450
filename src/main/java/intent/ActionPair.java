/*
 * Immutable pair of a ResultCallback and a FragmentHelper, both set once in the constructor.
 */
package intent;

import fragment.ResultCallback;

import helper.FragmentHelper;

public final class ActionPair {
    public final ResultCallback callback;
    public final FragmentHelper helper;

    public ActionPair(ResultCallback resultCallback, FragmentHelper intentAction) {
        this.callback = resultCallback;
        this.helper = intentAction;
    }
}
