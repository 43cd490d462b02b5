package com.jalvera.common.logger.domain.usecase

import com.jalvera.common.logger.domain.EdrRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Posts one EDR (event data record) to [Params.url]. The body is sent as JSON: a String as it is,
 * any other value encoded with its serializer.
 */
class SendEdrLogUseCase(
    val json: Json,
    private val repository: EdrRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendEdrLogUseCase.Params, Unit>(dispatcher) {

    override fun execute(params: Params): Flow<Unit> {
        val model = when (val body = params.body) {
            null -> null
            is String -> body
            else -> json.encodeToString(json.serializersModule.serializer(body.javaClass), body)
        }
        return repository.sendLog(params.url, model)
    }

    data class Params(val url: String, val body: Any?) : BaseUseCase.Params()
}
