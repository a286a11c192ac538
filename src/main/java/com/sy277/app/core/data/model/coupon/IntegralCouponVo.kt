package com.sy277.app.core.data.model.coupon

//积分券（游戏券）
data class IntegralCouponVo(var vo:CouponListVo.DataBean)
