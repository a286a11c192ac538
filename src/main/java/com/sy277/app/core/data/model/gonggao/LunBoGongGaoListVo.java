package com.sy277.app.core.data.model.gonggao;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

/**
 * The notices of the rolling notice bar (one row of the recommended page).
 */
public class LunBoGongGaoListVo extends BaseVo {
    private List<LunBoGongGao> data;

    public List<LunBoGongGao> getData() {
        return data;
    }
}
