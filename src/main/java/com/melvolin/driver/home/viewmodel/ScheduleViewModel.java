package com.melvolin.driver.home.viewmodel;

import com.melvolin.driver.base.BaseViewModel;

/**
 * 班次页面（fragment_schedule_layout）的ViewModel
 */
public class ScheduleViewModel extends BaseViewModel {
}
