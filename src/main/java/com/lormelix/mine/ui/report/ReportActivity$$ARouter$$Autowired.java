/*
 * Copies the int extra "key_user_id" from the launching Intent into ReportActivity.userId; inject
 * expects the ReportActivity instance as its target.
 */
package com.lormelix.mine.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired  implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReportActivity substitute = (ReportActivity)target;
        // getIntExtra falls back to the field's current value, so without the extra userId stays
        // 0, which initView treats as nothing to prefill.
        substitute.userId = substitute.getIntent().getIntExtra("key_user_id", substitute.userId);
    }
}
