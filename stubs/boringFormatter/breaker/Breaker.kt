// Stand-in for Fleet's formatter engine "boringFormatter": line-break and spacer rules on the two sides of each gap.
package boringFormatter.breaker

import fleet.com.jetbrains.lang.syntax.SyntaxNode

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
  class RuleBuilder : GapRuleBuilder()
}
