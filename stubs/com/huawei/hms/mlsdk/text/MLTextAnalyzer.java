/*
 * Stand-in for HMS ML Kit's MLTextAnalyzer (text recognition engine, not served here). There is no
 * recognition model here, so an analysed frame yields no text: the task completes with no blocks.
 */
package com.huawei.hms.mlsdk.text;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Collections;

public class MLTextAnalyzer {

    private final MLLocalTextSetting setting;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
    }

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return Task.forResult(new MLText(Collections.<MLText.Block>emptyList()));
    }
}
