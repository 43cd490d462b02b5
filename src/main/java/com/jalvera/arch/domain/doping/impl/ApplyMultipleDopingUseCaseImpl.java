/*
 * Checks an advert id and a doping list, turns the dopings into a MultipleDopingRequest, and sends
 * it through DopingDataSource. The asynchronous result is then mapped onto the use case callback.
 * Only a non-null true result counts as success.
 */
package com.jalvera.arch.domain.doping.impl;

import android.text.TextUtils;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.arch.domain.doping.ApplyMultipleDopingUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.request.MultipleDopingRequest;
import com.jalvera.model.request.MultipleDopingPromotionProjectPacketTypes;

import java.util.ArrayList;
import java.util.List;

public final class ApplyMultipleDopingUseCaseImpl implements ApplyMultipleDopingUseCase {

  public final DopingDataSource dataSource;

  public ApplyMultipleDopingUseCaseImpl(final DopingDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void applyMultipleDoping(long advertId, List<MyDoping> dopings, UseCaseCallback callback) {
    // Bad input is reported to the callback at once and no request is sent; an advert id of 0 is
    // treated as missing.
    if (advertId == 0 || ValidationUtilities.isEmpty(dopings)) {
      callback.onError(GenericErrorHandlerFactory.undefinedError());
      return;
    }

    List<String> productIds = new ArrayList<>();
    List<MultipleDopingPromotionProjectPacketTypes> projectPacketTypes = new ArrayList<>();
    for (MyDoping doping : dopings) {
      productIds.add(String.valueOf(doping.getProductId()));
      // Every doping adds a product id, but only a doping with a non-empty packet type adds a
      // packet entry. For product 5 with "X" and product 7 with no type, the request holds ids
      // ["5","7"] and one packet entry (5, "X").
      if (doping.getProjectPacketType() != null && !TextUtils.isEmpty(doping.getProjectPacketType())) {
        projectPacketTypes.add(
            new MultipleDopingPromotionProjectPacketTypes(doping.getProductId().intValue(), doping.getProjectPacketType()));
      }
    }

    MultipleDopingRequest request = new MultipleDopingRequest(String.valueOf(advertId), productIds, projectPacketTypes);

    dataSource.sendMultipleDoping(request, new BaseCallback<Boolean>() {
      @Override public void onSuccess(Boolean dopingApplied) {
        // A null or false response becomes an unexpected-response error, so onDopingApplied only
        // ever receives true.
        if (dopingApplied != null && dopingApplied) {
          callback.onDopingApplied(dopingApplied);
        } else {
          callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
        }
      }

      @Override public void onError(Error error) {
        callback.onError(error);
      }
    });
  }
}
