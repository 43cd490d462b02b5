/*
 * Declares a singleton object with no members, fields or behavior.
 */
package com.jalvera.feature.provehicle.competitoranalysis.edr

object CompetitorAnalysisEdrParams
