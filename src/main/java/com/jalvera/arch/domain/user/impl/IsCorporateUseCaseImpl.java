package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.domain.user.IsCorporateUseCase;
import com.jalvera.base.Model;

/**
 * Decides whether the user held in the shared Model is corporate by scanning the user's flags. The
 * answer is false when there is no user information or when a flag equals "individual", and true
 * otherwise.
 */
public class IsCorporateUseCaseImpl implements IsCorporateUseCase {

    public final Model model;

    public IsCorporateUseCaseImpl(Model model) {
        this.model = model;
    }

    @Override
    public boolean isCorporate() {
        // Without user information the user is treated as not corporate.
        if(model.getUserInformation() == null)
            return false;

        // A user flagged as individual is not corporate.
        if(model.getUserInformation() != null){
            // The comparison is exact and case-sensitive, so a flag of "Individual" does not
            // match. An empty flags list ends the loop without returning, which makes the user
            // corporate.
            for(String flag : model.getUserInformation().getFlags()){
                if(flag.equals("individual")){
                    return false;
                }
            }
        }
        // Any other user counts as corporate.
        return true;

    }
}
