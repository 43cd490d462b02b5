/*
 * ViewModel with no state or behaviour. Its @Inject no-argument constructor lets Hilt create it
 * for the screen.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class CampaignInformationViewModel extends ViewModel  {

	@Inject
	public CampaignInformationViewModel() {
	}
}
