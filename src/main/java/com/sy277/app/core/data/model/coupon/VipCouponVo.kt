package com.sy277.app.core.data.model.coupon

//VIP特权券
data class VipCouponVo(var vo:CouponListVo.DataBean)
