/*
 * Reads server-shaped JSON through the detail response adapters and compares the result with data
 * class values built from their defaults. The offer and save-answer responses are also written
 * back with toJson and read again, and each must come back equal. The shared Moshi carries
 * KotlinJsonAdapterFactory, so any nested type without an adapter of its own can still be read by
 * reflection.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The question-answer and offer adapters read what the server sends and write it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailResponseAdaptersTest {

    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun payloadsWithoutOptionalKeysTakeTheDefaults() {
        // Only id and text are sent, so equality holds only if every other property the adapter
        // leaves unset matches Answer's constructor default.
        val answer = AnswerJsonAdapter(moshi).fromJson("""{"id":5,"text":"Yes"}""")
        assertEquals(Answer(id = 5L, text = "Yes"), answer)

        val flag = QuestionAnswerFlagJsonAdapter(moshi).fromJson("""{"isOwner":true}""")
        assertEquals(QuestionAnswerFlag(isOwner = true), flag)

        val questionAnswers = QuestionAnswersJsonAdapter(moshi).fromJson("""{"classifiedId":7}""")
        assertEquals(QuestionAnswers(classifiedId = 7L), questionAnswers)
    }

    @Test
    fun offerButtonInfoAndSaveAnswerStatusAreReadAndWritten() {
        val offerAdapter = ClassifiedDetailOfferInfoResponseJsonAdapter(moshi)
        val offer = offerAdapter.fromJson(
            """{"isOpenToOffer":true,"offerButtonInfo":{"offerButtonType":"SHOW_OFFER","offerPrice":150.0}}""",
        )!!
        assertEquals(OfferButtonInfo("SHOW_OFFER", 150.0), offer.offerButtonInfo)
        // Round trip: any field toJson writes differently from how fromJson reads it would break
        // equality here.
        assertEquals(offer, offerAdapter.fromJson(offerAdapter.toJson(offer)))

        val saveAdapter = SaveAnswerResponseJsonAdapter(moshi)
        val saved = saveAdapter.fromJson("""{"isSuccess":true,"status":{"isCONeeded":true}}""")!!
        assertEquals(QuestionAnswerStatus(isCONeeded = true), saved.status)
        assertEquals(saved, saveAdapter.fromJson(saveAdapter.toJson(saved)))
    }
}
