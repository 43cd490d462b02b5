/*
 * Holds a data source for a use case interface that declares no methods to implement.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.CargoAgreementUseCase

class CargoAgreementUseCaseImpl(val servicesDataSource: ServicesDataSource) : CargoAgreementUseCase
