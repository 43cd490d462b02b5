/*
 * Renders a list of time options as a two-column grid of outlined buttons, driven entirely by a
 * TimeSelectionGridData value. Buttons are laid out row by row from timeList; each button's
 * enabled state and colors come from the item's enable flag and whether it equals
 * data.selectedItem. A click only forwards the item's id to data.action, and the grid keeps no
 * selection state of its own. The caller must pass new data with an updated selectedItem for the
 * highlight to move. Items flagged runningOut get an extra warning label pinned to the bottom of
 * their button.
 */
package com.jalvera.london.ui.otobid.item.timeselectiongrid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalvera.common.components.theme.disabledColor
import com.jalvera.london.R
import com.ixterio.theme.SColor

@Composable
fun TimeSelectionGrid(
    data: TimeSelectionGridData
) {
    // A null list renders nothing at all, not even the Column; an empty list gives rowCount 0 and
    // an empty Column.
    val timeList = data.timeList ?: return
    // Ceiling division by two, e.g. 5 items gives (5 + 1) / 2 = 3 rows, with the last row holding
    // one button and one spacer.
    val rowCount = (timeList.size + 1) / 2  // 2 sütun için satır sayısını hesapla

    Column(
        modifier = data.modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows are spaced 8.dp apart by the Column's spacedBy arrangement.
        for (i in 0 until rowCount) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The column count is fixed at two here and in the index math below, so changing
                // it means changing both places and the rowCount formula.
                for (j in 0 until 2) {
                    // Row-major index, e.g. row 2, column 1 gives 2 * 2 + 1 = 5.
                    val index = (i * 2) + j
                    // This is false only for the second slot of the last row when the list size is
                    // odd; a spacer then takes that slot so the remaining button keeps half the
                    // width.
                    if (index < timeList.size) {
                        val item = timeList[index]
                        // enable is nullable, and null is treated the same as false, giving the
                        // disabled color.
                        val bgColor = if (item.enable == true) {
                            SColor.Primitive.primary // Seçilebilir durum
                        } else {
                            disabledColor // Seçilemez durum
                        }

                        // Uses == on the whole item, so the highlight depends on the item type's
                        // equals; a null selectedItem highlights no button.
                        val bgColorBack = if (data.selectedItem == item) {
                            SColor.Primitive.primary.copy(alpha = 0.2f) // Seçili durum
                        } else {
                            SColor.Global.surface // Seçili olmayan durum
                        }

                        // Because enabled is false for disabled items, their onClick never fires;
                        // weight(1f) gives both buttons in a row equal width.
                        OutlinedButton(
                            onClick = { data.action(item.id) },  // Butona tıklandığında butonun id'si iletilir
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            enabled = item.enable == true,  // Butonun aktif veya pasif olma durumu
                            shape = RoundedCornerShape(4.dp),  // Yuvarlatılmış köşeler
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = bgColorBack,  // Buton arka plan rengi
                                contentColor = bgColor  // Buton metin rengi
                            ),
                            border = BorderStroke(1.dp, bgColor),  // Butonun çerçevesi
                            contentPadding = PaddingValues(0.dp)  // İçeriğe dolgu uygulanmaz
                        ) {
                            // ConstraintLayout lets the warning text sit over the bottom edge of
                            // the button, inside the label's padded area, rather than adding
                            // height below it.
                            ConstraintLayout(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // runningOutTextRef is created on every button, even when no
                                // warning text is shown.
                                val (textRef, runningOutTextRef) = createRefs()

                                // Button'ın label metni
                                Text(
                                    text = item.label ?: "",  // Label varsa yazılır, yoksa boş olur
                                    modifier = Modifier
                                        .padding(horizontal = 24.dp, vertical = 15.dp)
                                        .constrainAs(textRef) {
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            // fillToConstraints stretches the text between the
                                            // parent's start and end so TextAlign.Center centers
                                            // it across the full button width.
                                            width = Dimension.fillToConstraints
                                        },
                                    color = bgColor,  // Metin rengi
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.75.sp
                                )

                                // A null runningOut is treated as false, so no warning text is
                                // shown.
                                if (item.runningOut == true) {
                                    Text(
                                        text = stringResource(id = R.string.r1),
                                        modifier = Modifier
                                            .constrainAs(runningOutTextRef) {
                                                // Only start, end and bottom are linked, with no top
                                                // link, so the text hugs the bottom of the button
                                                // and spans its full width.
                                                start.linkTo(parent.start)
                                                end.linkTo(parent.end)
                                                bottom.linkTo(parent.bottom)
                                                width = Dimension.fillToConstraints
                                            }
                                            .background(
                                                SColor.Primitive.warning.copy(alpha = 0.05f)
                                            ),
                                        color = SColor.Primitive.warning,  // Metin rengi
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center,
                                        lineHeight = 14.sp
                                    )
                                }
                            }
                        }
                    } else {
                        // Eğer ikinci sütunda buton yoksa boş bir alan ekle
                        Spacer(modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth())
                    }
                }
            }
        }
    }
}
