/*
 * Returns a regex match's first capture group with one leading slash removed, so "/queue" becomes
 * "queue".
 */
package com.fenletor.goqueue.ribs.client

import kotlin.text.MatchResult

internal object TopicSegmentExtractor: (MatchResult) -> String {

  override fun invoke(result: MatchResult) = result.groupValues[1].removePrefix("/")

}
