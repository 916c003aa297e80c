// Stand-in for Fleet's formatter engine "boringFormatter": indenting rules and the session that applies them.
package boringFormatter.indenter

import fleet.com.jetbrains.lang.syntax.SyntaxNode

enum class IndentType { Normal, Reset, SaveRelative }

class IndentingRulesBuilder {
  internal val rules = mutableListOf<RuleBuilder>()

  fun rule(name: String, init: RuleBuilder.() -> Unit) {
    rules += RuleBuilder().apply(init)
  }

  class RuleBuilder {
    internal var starts: (SyntaxNode) -> Boolean = { false }
    internal var tokensOnly = false
    internal var ends: (SyntaxNode) -> Long? = { null }
    var indentType = IndentType.Normal
    val reset = IndentType.Reset
    val saveRelative = IndentType.SaveRelative
    var collapsable = false

    fun startsAt(p: SyntaxNode.() -> Boolean) {
      starts = p
    }

    fun startsBeforeToken(p: (SyntaxNode) -> Boolean) {
      starts = p
      tokensOnly = true
    }

    fun endsAfter(f: SyntaxNode.() -> SyntaxNode?) {
      ends = { f(it)?.endOffset }
    }

    fun endsBefore(f: SyntaxNode.() -> SyntaxNode?) {
      ends = { f(it)?.startOffset }
    }
  }
}

class IndenterRulesSet(internal val rules: List<IndentingRulesBuilder.RuleBuilder>)

fun indentingRules(init: IndentingRulesBuilder.() -> Unit) = IndenterRulesSet(IndentingRulesBuilder().apply(init).rules)

class IndenterRulesSetFactory(private val create: () -> IndenterRulesSet) {
  fun createFor(extensions: List<IndenterRulesSet>) = IndenterRulesSet(create().rules + extensions.flatMap { it.rules })
}

interface IndentingParserSpecific {
  fun isWhitespace(node: SyntaxNode): Boolean
}

data class IndentingEditorSettings(val indentSize: Int, val useTabs: Boolean)

interface IndentingLogger {
  companion object {
    val noLog = object : IndentingLogger {}
  }
}

class IndentingSession(
  rules: IndenterRulesSet,
  root: SyntaxNode,
  private val text: CharSequence,
  private val range: LongRange,
  private val settings: IndentingEditorSettings,
  private val parserSpecific: IndentingParserSpecific,
  logger: IndentingLogger,
) {
  private class Region(val line: Int, val start: Long, val end: Long, val rule: IndentingRulesBuilder.RuleBuilder)

  private val lineStarts = listOf(0L) + text.indices.filter { text[it] == '\n' }.map { it + 1L }
  private val regions = nodes(root).flatMap { node ->
    rules.rules.filter { (!it.tokensOnly || node.children.isEmpty()) && it.starts(node) }.map {
      Region(lineOf(node.startOffset), node.startOffset, it.ends(node) ?: text.length.toLong(), it)
    }
  }

  // one indent for each line whose start offset lies in the range
  fun calculate(): List<String> = lineStarts.indices.filter { lineStarts[it] in range }.map(::indent)

  private fun nodes(node: SyntaxNode): List<SyntaxNode> =
    listOf(node) + node.children.filterNot(parserSpecific::isWhitespace).flatMap(::nodes)

  private fun lineOf(offset: Long) = lineStarts.binarySearch(offset).let { if (it >= 0) it else -it - 2 }

  // the line's first non-whitespace offset, or its end when blank
  private fun pos(line: Int): Long {
    val end = lineStarts.getOrNull(line + 1)?.minus(1) ?: text.length.toLong()
    return (lineStarts[line] until end).firstOrNull { !text[it.toInt()].isWhitespace() } ?: end
  }

  private fun indent(line: Int): String {
    val pos = pos(line)
    val active = regions.filter { it.line < line && pos < it.end }
    active.firstOrNull { it.rule.indentType == IndentType.SaveRelative }?.let {
      val column = (pos - lineStarts[line]) - (pos(it.line) - lineStarts[it.line])
      return indent(it.line) + " ".repeat(column.coerceAtLeast(0).toInt())
    }
    val reset = regions.any { it.rule.indentType == IndentType.Reset && pos >= it.start && pos < it.end }
    val level = active.filter { it.rule.indentType == IndentType.Normal && !(reset && it.rule.collapsable) }
      .groupBy { it.line }.values.sumOf { group -> group.count { !it.rule.collapsable }.takeIf { it > 0 } ?: 1 }
    return (if (settings.useTabs) "\t" else " ".repeat(settings.indentSize)).repeat(level)
  }
}
