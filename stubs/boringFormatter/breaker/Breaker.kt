// Stand-in for Fleet's formatter engine "boringFormatter": line-break and spacer rules on the two sides of each gap.
package boringFormatter.breaker

import fleet.com.intellij.psi.TokenType
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.leaves

enum class LineBreakType { remove }

open class GapRuleBuilder {
  internal var matches: (SyntaxNode, SyntaxNode) -> Boolean = { _, _ -> false }

  fun on(p: (SyntaxNode, SyntaxNode) -> Boolean) {
    matches = p
  }
}

// count is null where the rule removes line breaks
class GapRule(val count: Int?, val matches: (SyntaxNode, SyntaxNode) -> Boolean)

class LineBreakRulesBuilder {
  internal val rules = mutableListOf<GapRule>()

  class RuleBuilder : GapRuleBuilder()

  fun rule(name: String, lineBreaks: Int, init: RuleBuilder.() -> Unit) {
    rules += GapRule(lineBreaks, RuleBuilder().apply(init).matches)
  }

  fun rule(name: String, lineBreaks: LineBreakType, init: RuleBuilder.() -> Unit) {
    rules += GapRule(null, RuleBuilder().apply(init).matches)
  }
}

class LineBreakRulesSet(val max: Int, val rules: List<GapRule>)

fun lineBreakRules(max: Int, init: LineBreakRulesBuilder.() -> Unit) =
  LineBreakRulesSet(max, LineBreakRulesBuilder().apply(init).rules)

class SpacerRulesBuilder {
  internal val rules = mutableListOf<GapRule>()

  class RuleBuilder : GapRuleBuilder()

  fun rule(name: String, spaces: Int, init: RuleBuilder.() -> Unit) {
    rules += GapRule(spaces, RuleBuilder().apply(init).matches)
  }
}

class SpacerRulesSet(val rules: List<GapRule>)

fun spacerRules(init: SpacerRulesBuilder.() -> Unit) = SpacerRulesSet(SpacerRulesBuilder().apply(init).rules)

class BreakingSession(
  private val lineBreaks: LineBreakRulesSet,
  private val spacer: SpacerRulesSet,
  private val root: SyntaxNode,
  private val text: CharSequence,
) {
  // the new text: line breaks (without indentation) and spaces between each two tokens set by the rules
  fun calculate(): String {
    val tokens = root.leaves().filter { it.type != TokenType.WHITE_SPACE && it.text.isNotEmpty() }
    if (tokens.isEmpty()) return text.toString()
    val out = StringBuilder(text.subSequence(0, tokens.first().startOffset.toInt()))
    tokens.zipWithNext { a, b ->
      val gap = text.substring(a.endOffset.toInt(), b.startOffset.toInt())
      val old = gap.count { it == '\n' }
      val (left, right) = sides(a, b)
      val rule = lineBreaks.rules.firstOrNull { it.matches(left, right) }
      val breaks = if (rule == null) old.coerceAtMost(lineBreaks.max) else rule.count?.let { old.coerceIn(it, lineBreaks.max) } ?: 0
      out.append(a.text).append(
        if (breaks > 0) "\n".repeat(breaks)
        else spacer.rules.firstOrNull { it.matches(left, right) }?.let { " ".repeat(it.count!!) } ?: if (old > 0) " " else gap
      )
    }
    return out.append(tokens.last().text).append(text.subSequence(tokens.last().endOffset.toInt(), text.length)).toString()
  }

  // the children of the lowest common ancestor that hold a and b
  private fun sides(a: SyntaxNode, b: SyntaxNode): Pair<SyntaxNode, SyntaxNode> {
    val aPath = generateSequence(a) { it.parent() }.toList()
    var right = b
    while (right.parent() !in aPath) right = right.parent()!!
    return aPath[aPath.indexOf(right.parent()) - 1] to right
  }
}
