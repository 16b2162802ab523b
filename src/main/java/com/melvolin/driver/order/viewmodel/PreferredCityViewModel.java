/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.melvolin.driver.order.viewmodel;

import com.melvolin.driver.base.BaseViewModel;

public class PreferredCityViewModel extends BaseViewModel {



}
