/*
 * Drops calls that arrive too soon after the last accepted one, using AspectJ around advice. An
 * onClick in any View.OnClickListener without @Debounce is limited to one run per 500 ms, timed
 * from a stamp kept in the clicked view's tag. Any void method marked @Debounce uses the
 * annotation's interval instead. Its stamp lives in the tag of its first View argument, or in a
 * static map keyed by declaring class name when there is none. An accepted call records the
 * current time and proceeds; a rejected one is only logged.
 */
package cn.elbelor.aop;

import android.util.Log;
import android.view.View;

import cn.elbelor.annotation.Debounce;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class DebounceAspect {


    private static final String ENTRY_POINT_DESC = "execution";

    private static final long COMMON_DEBOUNCE_TIME = 500;

    private static final Map<String, Long> SIGNATURE_MAP = new HashMap<>();

    private static final DebounceAspect INSTANCE = new DebounceAspect();

    /**
     * The one instance the woven listeners call, as ajc would have added it.
     */
    public static DebounceAspect aspectOf() {
        return INSTANCE;
    }


    private static final String METHOD_POINT_CUT_COMMON_ONCLICK_DESC = ENTRY_POINT_DESC +
            "(!@cn.elbelor.annotation.Debounce void android.view.View.OnClickListener+.onClick(android.view.View))";

    private static final String METHOD_POINT_CUT_SPECIAL_ONCLICK_DESC = ENTRY_POINT_DESC +
            "(@cn.elbelor.annotation.Debounce void *.*(..))";
    private static final String METHOD_POINT_CUT_SPECIAL_DEBOUNCE_ANNOTATION_DESC = "@cn.elbelor.annotation.Debounce ";
    private static final String METHOD_POINT_CUT_SPECIAL_DEBOUNCE_ANNOTATION_REVERSAL_DESC = "!@cn.elbelor.annotation.Debounce ";

    private static final String METHOD_POINT_CUT_VIEW_ONCLICK_ARGS_DESC = "args(view)";


    private static final String METHOD_POINT_CUT_VIEW_ONCLICK_ANNOTATION_DESC = "@annotation(debounce)";


    @Around(METHOD_POINT_CUT_COMMON_ONCLICK_DESC + "&&" + METHOD_POINT_CUT_VIEW_ONCLICK_ARGS_DESC)
    public void debounceCommonOnClick(ProceedingJoinPoint point, View view) throws Throwable {
        Log.e("DebounceAspect", "--- debounceCommonOnClick ---");
        // The tag holds the last accepted time; no tag means the first click, which always runs.
        Object object = view.getTag(R.id.debounce_event_name);
        long currentStamp = System.currentTimeMillis();
        if (object == null) {
            view.setTag(R.id.debounce_event_name, currentStamp);
            point.proceed();
        } else if (object instanceof Long) {
            // Example: a stamp of 1000 and a click at 1400 give 400, not over 500, so it is
            // dropped; a click at 1501 runs and stores 1501.
            if ((currentStamp - (long) object) > COMMON_DEBOUNCE_TIME) {
                view.setTag(R.id.debounce_event_name, currentStamp);
                point.proceed();
            } else {
                Log.e("DebounceAspect", "--- debounceCommonOnClick --- The action event was abandoned.");
            }
        }
    }

    @Around(METHOD_POINT_CUT_SPECIAL_ONCLICK_DESC + "&&" + METHOD_POINT_CUT_VIEW_ONCLICK_ANNOTATION_DESC)
    public void debounceSpecialOnClick(ProceedingJoinPoint point, Debounce debounce) throws Throwable {
        Log.e("DebounceAspect", "--- debounceSpecialOnClick ---");
        View actionView = null;
        long previousStamp = -1;
        String specialViewKey = null;
        /*Judge first whether there is a parameter View*/
        Object[] objects = point.getArgs();
        if (objects != null) {
            for (Object object : objects) {
                if (object instanceof View) {
                    actionView = (View) object;
                    Object tag = actionView.getTag(R.id.debounce_event_name);
                    // Finding a View makes previousStamp zero or more, which skips the class-name
                    // lookup; a missing or non-Long tag counts as 0.
                    previousStamp = tag instanceof Long ? (long) tag : 0;
                    break;
                }
            }
        }
        /*Handling different events through a class name*/
        if (previousStamp < 0) {
            // Still -1 means no View argument, so every @Debounce method in the same declaring
            // class shares one stamp.
            specialViewKey = point.getSignature().getDeclaringTypeName();
            Long lo = SIGNATURE_MAP.get(specialViewKey);
            previousStamp = lo == null ? 0 : lo;
        }
        long currentStamp = System.currentTimeMillis();
        // Strict greater-than means a gap exactly equal to the interval is still rejected.
        if ((currentStamp - previousStamp) > debounce.value()) {
            // Only one place is updated: the map when no View was found, otherwise the view's tag.
            if (specialViewKey != null) {
                SIGNATURE_MAP.put(specialViewKey, currentStamp);
            } else if (actionView != null) {
                actionView.setTag(R.id.debounce_event_name, currentStamp);
            }
            point.proceed();
        } else {
            Log.e("DebounceAspect", "--- debounceSpecialOnClick --- The action event was abandoned.");
        }
    }
}
