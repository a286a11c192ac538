package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer to a real-name certification.
 */
public class UserCertVo extends BaseVo {
}
