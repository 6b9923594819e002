/*
 * Handles taps on the clear icon of the add-search screen. Each tap goes to DebounceAspect as a
 * closure, and the aspect decides whether to run it. When it runs, onClick_aroundBody0 empties the
 * input field. The static join-point descriptor is built in the static initializer, so it exists
 * before any click reads it.
 */
package com.lormelix.language.ui.add;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchForAddActivity$1 implements View.OnClickListener {

    final SearchForAddActivity activity;

    SearchForAddActivity$1(SearchForAddActivity activity) {
        this.activity = activity;
    }

    // Routes the click through the debounce aspect before clearing the input.
    @Override
    public void onClick(View v) {
        try {
            // The join point names this listener as both this and target, with the tapped view as
            // its only argument.
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            Object[] state = new Object[]{this, v, jp};
            aspectOf.debounceCommonOnClick(new SearchForAddActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the click body leaves onClick as it was thrown,
            // checked ones included.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static private void ajc$preClinit() {
        Factory factory = new Factory("SearchForAddActivity.java", SearchForAddActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.add.SearchForAddActivity$1", "android.view.View", "v", "", "void"), 127);
    }

    static final void onClick_aroundBody0(SearchForAddActivity$1 thiz, View v, JoinPoint join) {
        // Setting empty text fires the activity's TextWatcher, which hides the clear icon and the
        // search rows and shows the recommendations again.
        thiz.activity.mEtInput.setText("");
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        SearchForAddActivity$1.ajc$preClinit();
    }
}
