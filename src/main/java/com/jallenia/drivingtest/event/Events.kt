/*
 * Event types sent over EventBus; StudyStageEvent carries a stage and PaySuccessEvent an order
 * type.
 */
package com.jallenia.drivingtest.event

import com.jallenia.drivingtest.repository.bean.StageEnum

class AdRefreshEvent

class LoginSuccessEvent

class VipChangeEvent

class StudyStageEvent(val stage: StageEnum)

/** A paid WeChat order; [type] 3 is a membership purchase. */
class PaySuccessEvent(val type: Int)

class ZfbPaySuccessEvent
