/*
 * Turns the remote area-type response into one flat list for display. Each Result that getAreaType
 * emits goes through mapResult with mapToAreaTypeUIModel as the mapper, so the Flow and the Result
 * wrapper are kept. Sections are sorted by order, and each one adds a HEADER row followed by its
 * ITEM rows.
 */
package com.jalvera.arch.domain.pro.tour.getareatype

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.util.extension.mapResult
import com.jalvera.model.tour.arealist.AreaTypeItemResponse
import com.jalvera.model.tour.arealist.AreaTypeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAreaTypeUseCaseImpl(private val tourRemoteDataSource: TourRemoteDataSource) : GetAreaTypeUseCase {
    override fun getAreaTypeUseCase(language: String): Flow<Result<List<AreaTypeUIModel>>> {
        return tourRemoteDataSource.getAreaType(language).map {
            it.mapResult { response ->
                mapToAreaTypeUIModel(
                    response
                )
            }
        }
    }

    /**
     * servisten gelen modeli bir flatten liste haline getirmek için önce section'lar arasında, sonra
     * bu section'ların value'ları arasında traverse ediyoruz.
     * section başlığını header, value'larını ise item olarak işaretliyoruz.
     */
    private fun mapToAreaTypeUIModel(response: AreaTypeResponse): List<AreaTypeUIModel> {
        val uiModelList = arrayListOf<AreaTypeUIModel>()
        // sortedBy is stable, so sections with equal order keep the service's order. The sorted
        // position i, not order, becomes the header id: sections with orders 2 and 1 get header
        // ids 1 and 0.
        response.roomLocationSections.sortedBy { it.order }
            .forEachIndexed { i, section ->
                uiModelList.add(
                    AreaTypeUIModel(
                        id = i,
                        header = section.title,
                        order = section.order,
                        type = AreaTypeUIModelType.HEADER
                    )
                )
                // Item ids restart at 0 in every section, so an item is identified only by
                // parentId plus id. A section with no values adds just its header row.
                uiModelList.addAll(section.values.mapIndexed { index: Int, value: AreaTypeItemResponse ->
                    AreaTypeUIModel(
                        id = index,
                        parentId = i,
                        code = value.code,
                        text = value.title,
                        iconUrl = value.iconUrl,
                        type = AreaTypeUIModelType.ITEM
                    )
                })
            }
        return uiModelList
    }
}
