package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.game.GameAppointmentListVo;

import java.util.List;

/**
 * The games coming online on one day, under that day's label.
 */
public class GameBookGroupVo {
    private String time_lable;
    private List<GameAppointmentListVo.DataBean> list;

    public String getTime_lable() {
        return time_lable;
    }

    public List<GameAppointmentListVo.DataBean> getList() {
        return list;
    }
}
