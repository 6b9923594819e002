/*
 * Handles the remove-members confirm click through an AspectJ around advice. onClick packs the
 * listener, view and join point into a closure and hands it to DebounceAspect. The aspect decides
 * whether to proceed; if it does, the closure calls onClick_aroundBody0. That method collects the
 * marked members and asks the presenter to remove them.
 */
package com.lormelix.language.ui.groupSetting;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.lormelix.language.ui.groupSetting.contract.GroupRemoveMemberContract;
import com.lormelix.language.ui.groupSetting.entity.GroupMemberItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupRemoveMemberActivity$2 implements View.OnClickListener {
 	GroupRemoveMemberActivity$2(GroupRemoveMemberActivity activity) {
        this.activity = activity;
    }
  /**
   * Created once in the static initializer and reused to build a join point for each click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final  GroupRemoveMemberActivity activity;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("GroupRemoveMemberActivity.java", GroupRemoveMemberActivity$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.groupSetting.GroupRemoveMemberActivity$2", "android.view.View", "v", "", "void"), 90);
  }

  /**
   * Joins the names of marked items, each followed by a comma. For example, marked "A" and "B"
   * give "A,B,". With none marked, it still calls removeMembers with an empty string. The group id
   * comes from the intent's "tid" extra.
   */
  static final void onClick_aroundBody0(GroupRemoveMemberActivity$2 listener, View view, JoinPoint joinPoint) {
    StringBuilder members = new StringBuilder();
    for (GroupMemberItem item : listener.activity.list) {
      if (item.isDelete()) {
        members.append(item.getName()).append(',');
      }
    }
    ((GroupRemoveMemberContract.Presenter)listener.activity.getPresenter()).removeMembers(members.toString(), listener.activity.getIntent().getStringExtra("tid"));
  }

  // the click body runs through the debounce aspect's around advice
  @Override
  public void onClick(View view) {
      try {
          JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
          DebounceAspect aspect = DebounceAspect.aspectOf();
          Object[] args = {this, view, makeJP};
          // The around advice receives the closure and the view and controls whether the click
          // body runs at all.
          aspect.debounceCommonOnClick(new GroupRemoveMemberActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648), view);
      } catch (Throwable thrown) {
          // The generic rethrow lets any Throwable, checked or not, escape onClick without being
          // wrapped or declared.
          throw rethrow(thrown);
      }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
