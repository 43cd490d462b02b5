/*
 * Picks what the question-and-answer bottom sheet shows, based on the sheet type and UI state that
 * the view model exposes as flows. Each recomposition reads both values and enters one branch of
 * the when. That branch either draws content or calls hideQuestionListBottomSheet with the sheet
 * state and a coroutine scope remembered by this composition. Several branches also read view
 * model fields directly, such as threadListArg, sharingInfo and lastAnswerText, rather than the
 * collected state. Button clicks then call back into the view model, for example to submit an
 * answer or handle an action result.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.modal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.basic.BottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton.Type.PRIMARY
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton.Type.SECONDARY
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButtons
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetDescriptionContent.Default
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.SheetContentData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.PublicationCriteriaScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedQuestionAnswerItemData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.SecurityTipsBottomSheet
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionScreens
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListViewModel
import com.jalvera.classifieddetail.ui.questionthreadlist.states.Success
import com.jalvera.common.extensions.screenTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Soru yanıt bottom sheet içeriğini render eden ana Composable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun QuestionThreadListSheetContent(
  viewModel: QuestionThreadListViewModel,
  bottomSheetState: ModalBottomSheetState
) {
  // 1. Gerekli Bağımlılıkların Alınması
  val scope = rememberCoroutineScope()
  // collectAsState recomposes this function whenever either flow emits, so a change to the UI
  // state or the sheet type re-runs the branch selection below.
  val uiState by viewModel.uiState.collectAsState()
  val bottomSheetType by viewModel.bottomSheetTypeFlow.collectAsState()

  val context = LocalContext.current
  // The cast requires the composition's context to be an Activity, because security-tip links are
  // opened with activity.startActivity; any other context throws ClassCastException here.
  val activity = context as Activity

  // The 1 dp minimum keeps the container from collapsing to zero height when a branch draws
  // nothing, such as a missing security tip or the else case.
  val modifier = Modifier
    .navigationBarsPadding()
    .defaultMinSize(minHeight = 1.dp)
    .screenTag("classified_detail_screen_bottom_sheet")

  // 2. Ana Bottom Sheet Container
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {

    // A safe cast: any state other than Success gives null, so every field read through
    // successUIState falls back to null, then to an empty string or a hide call.
    val successUIState = uiState as? Success
    when {
      bottomSheetType == QuestionListBottomSheetType.PUBLICATION_CRITERIA -> {
        // Publishing criteria exist only in a Success state; without them this branch draws
        // nothing.
        val criteria = successUIState?.publishingCriteria ?: run {
          hideQuestionListBottomSheet(bottomSheetState, scope)
          // return@Box leaves only the Box content lambda, so the rest of this composition still
          // runs but the sheet stays empty.
          return@Box
        }
        PublicationCriteriaScreen(criteria, actionButtonClick = {
          hideQuestionListBottomSheet(bottomSheetState, scope)
        })
      }

      // The next three info-message branches share the same title and single secondary button, and
      // differ only in which text they take from the Success state.
      bottomSheetType == QuestionListBottomSheetType.PUBLIC_PRIVATE_MESSAGE -> {
        BottomSheetContent(
          SheetContentData(
            title = stringResource(R.string.J0),
            description = Default(
              successUIState?.selectedQuestionForAction?.publicPrivateSelectionInfoText ?: ""
            ),
            buttons = BottomSheetButtons(
              listOf(
                BottomSheetButton(
                  SECONDARY,
                  stringResource(R.string.L0),
                  onClick = { hideQuestionListBottomSheet(bottomSheetState, scope) }
                )
              )
            )
          )
        )
      }

      // The text here is publicPrivateSelectionText, while the branch above reads
      // publicPrivateSelectionInfoText from the same selected question.
      bottomSheetType == QuestionListBottomSheetType.SWITCH_INFO_MESSAGE -> {
        BottomSheetContent(

          SheetContentData(
            title = stringResource(R.string.J0),
            description = Default(
              successUIState?.selectedQuestionForAction?.publicPrivateSelectionText ?: ""
            ),
            buttons = BottomSheetButtons(
              listOf(
                BottomSheetButton(
                  SECONDARY,
                  stringResource(R.string.L0),
                  onClick = { hideQuestionListBottomSheet(bottomSheetState, scope) }
                )
              )
            )
          )
        )
      }

      // generalInfoMessageText is read from the Success state itself rather than from the selected
      // question.
      bottomSheetType == QuestionListBottomSheetType.GENERAL_INFO_MESSAGE -> {
        BottomSheetContent(
          SheetContentData(
            title = stringResource(R.string.J0),
            description = Default(successUIState?.generalInfoMessageText ?: ""),
            buttons = BottomSheetButtons(
              listOf(
                BottomSheetButton(
                  SECONDARY,
                  stringResource(R.string.L0),
                  onClick = { hideQuestionListBottomSheet(bottomSheetState, scope) }
                )
              )
            )
          )
        )
      }

      bottomSheetType == QuestionListBottomSheetType.SECURITY_TIPS_QA -> {
        // Security tips come from the thread list argument held on the view model, not from the
        // collected UI state, so this branch works in any UI state.
        val threadListArg = viewModel.threadListArg
        val advisory = threadListArg?.securityTips

        // When threadListArg or its securityTips is null, this branch draws nothing and does not
        // call hideQuestionListBottomSheet, unlike the criteria and question-answer branches.
        advisory?.let { advisory ->
          val topic = advisory.title ?: ""
          val securityTips = advisory.content ?: ""
          SecurityTipsBottomSheet(
            title = topic,
            description = securityTips,
            onClick = {
              try {
                // The string passed to onClick is parsed as a URI and opened with ACTION_VIEW. An
                // ActivityNotFoundException or any other exception is caught here, so a link that
                // no app can handle does not crash the screen.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
              } catch (e: Exception) {
                e.printStackTrace()
              }
            },
            onPrimaryButtonClick = {
              hideQuestionListBottomSheet(bottomSheetState, scope)
            }
          )
        }
      }

      // Two buttons in a horizontal row. The secondary one calls submitAnswer(false) and the
      // primary one calls submitAnswer(true), and both call the hide function first.
      bottomSheetType == QuestionListBottomSheetType.SHARE_PERSONAL_INFO_WARNING -> {
        BottomSheetContent(
          SheetContentData(
            title = viewModel.sharingInfo?.title ?: "",
            description = Default(viewModel.sharingInfo?.content ?: ""),
            buttons = BottomSheetButtons(
              listOf(
                BottomSheetButton(
                  type = SECONDARY,
                  text = stringResource(R.string.A0),
                  onClick = {
                    hideQuestionListBottomSheet(bottomSheetState, scope)
                    viewModel.submitAnswer(false)
                  }
                ),
                BottomSheetButton(
                  type = PRIMARY,
                  text = stringResource(R.string.Q1),
                  onClick = {
                    hideQuestionListBottomSheet(bottomSheetState, scope)
                    viewModel.submitAnswer(true)
                  }
                )
              ),
              orientation = BottomSheetButtons.Orientation.HORIZONTAL
            )
          )
        )
      }

      // The description reuses lastAnswerText from the view model, with an empty string when it is
      // null.
      bottomSheetType == QuestionListBottomSheetType.GENERAL_ERROR_MESSAGE -> {
        BottomSheetContent(
          SheetContentData(
            title = stringResource(R.string.J0),
            description = Default(viewModel.lastAnswerText ?: ""),
            buttons = BottomSheetButtons(
              listOf(
                BottomSheetButton(
                  SECONDARY,
                  stringResource(R.string.L0),
                  onClick = { hideQuestionListBottomSheet(bottomSheetState, scope) }
                )
              )
            )
          )
        )
      }

      // This branch needs a selected question from a Success state; without one it calls the hide
      // function and leaves the Box empty.
      bottomSheetType == QuestionListBottomSheetType.QUESTION_ANSWER_SHEET -> {
        val data: CommentCardItemData =
          successUIState?.selectedQuestionForAction ?: run {
            hideQuestionListBottomSheet(bottomSheetState, scope)
            return@Box
          }

        val threadListArg = viewModel.threadListArg
        // publicationCriteria and advisory may be null; they are passed on as they are, so the
        // action screen receives them even when absent.
        val publicationCriteria = threadListArg?.publishingCriteria
        val advisory = threadListArg?.securityTips

        // Only the question flag, id and user id are copied into the action item; the full
        // selected question is passed separately as selectedQuestion.
        val classifiedQuestionAnswerData = ClassifiedQuestionAnswerItemData(
          isQuestion = data.isQuestion,
          id = data.id,
          userId = data.userId
        )
        // The nested action screen always starts at QuestionActionsListScreen and receives the
        // parent view model for its own calls.
        ClassifiedThreadActionMainScreen(
          parentViewModel = viewModel,
          screenData = ClassifiedThreadActionMainScreenUiState(
            selectedQuestion = data,
            publicationCriteriaItemData = publicationCriteria,
            securityTips = advisory,
            answerItemDataForAction = classifiedQuestionAnswerData
          ),
          screens = ClassifiedQuestionScreens.QuestionActionsListScreen,
          onQuestionActionResult = {
            viewModel.updateActionResult(it)
            if (it is QuestionActionResult.Success<*>) {
              // updateActionResult runs for every result. Only a Success result calls the hide
              // function and then handleActionResult, in that order.
              hideQuestionListBottomSheet(bottomSheetState, scope)
              viewModel.handleActionResult(it)
            }
          },
          closeBottomSheet = {
            hideQuestionListBottomSheet(bottomSheetState, scope)
          }
        )
      }

      else -> {
        // Any sheet type not matched above draws nothing and calls the hide function.
        hideQuestionListBottomSheet(bottomSheetState, scope)
      }
    }
  }
}
