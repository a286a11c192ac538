package com.sy277.app.core.data.model.mainpage.figurepush;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The picture cards of the recommended page.
 */
public class GameFigurePushListVo extends BaseVo {
    private List<GameFigurePushVo> data;

    public List<GameFigurePushVo> getData() {
        return data;
    }
}
