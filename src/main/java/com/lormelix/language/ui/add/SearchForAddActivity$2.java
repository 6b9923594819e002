/*
 * Handles taps on the find-group row by passing them to DebounceAspect as a closure, and the
 * aspect decides whether to run it. When it runs, onClick_aroundBody0 opens SearchResultActivity
 * in group mode with the current input text. The static join-point descriptor is built when the
 * class loads, before any click needs it.
 */
package com.lormelix.language.ui.add;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchForAddActivity$2 implements View.OnClickListener {

    final SearchForAddActivity activity;

    SearchForAddActivity$2(SearchForAddActivity activity) {
        this.activity = activity;
    }

    // Routes the click through the debounce aspect before opening the group search.
    @Override
    public void onClick(View v) {
        try {
            // The join point names this listener as both this and target, with the tapped view as
            // its only argument.
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            Object[] state = new Object[]{this, v, jp};
            aspectOf.debounceCommonOnClick(new SearchForAddActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the navigation leaves onClick as it was thrown,
            // checked ones included.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static private void ajc$preClinit() {
        Factory factory = new Factory("SearchForAddActivity.java", SearchForAddActivity$2.class);
        // The descriptor gives the aspect the signature of the public onClick: one View argument
        // and a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.add.SearchForAddActivity$2", "android.view.View", "v", "", "void"), 138);
    }

    static final void onClick_aroundBody0(SearchForAddActivity$2 thiz, View v, JoinPoint join) {
        // SearchResultActivity maps type_two to SearchGroupFragment and hands input_content, read
        // here at the moment of the click, to that fragment's arguments.
        ARouter.getInstance().build("/Language/SearchResultActivity").withString("search_type","type_two").withString("input_content",thiz.activity.mEtInput.getText().toString()).navigation();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        SearchForAddActivity$2.ajc$preClinit();
    }
}
