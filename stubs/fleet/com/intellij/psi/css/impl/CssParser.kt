// Stand-in for IntelliJ's CSS lexer and parser: a small recursive-descent parser that builds Fleet's syntax tree.
package fleet.com.intellij.psi.css.impl

import fleet.com.intellij.psi.TokenType
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ASTERISK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ATKEYWORD
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_ATRULE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_BINARY_OPERATION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COLON
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COMMA
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_COMMENT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_DECLARATION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_DECLARATION_BLOCK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_EQ
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_FUNCTION
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_GE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_GT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_HASH
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IDENT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IMPORT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IMPORTANT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_IMPORT_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LBRACE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LBRACKET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LPAREN
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_LT
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_MINUS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_NAMESPACE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_NAMESPACE_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_NUMBER
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PAGE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PAGE_BLOCK
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PAGE_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PERIOD
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PLUS
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_PSEUDO_PAGE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RBRACE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RBRACKET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_REGION_SYM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RPAREN
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_RULESET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SELECTOR
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SELECTOR_LIST
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SEMICOLON
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SIMPLE_SELECTOR
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_SLASH
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_STRING
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_STYLESHEET
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TERM
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TERM_LIST
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_TILDE
import fleet.com.intellij.psi.css.impl.CssElementTypes.CSS_URI
import fleet.com.jetbrains.lang.syntax.ElementType
import fleet.com.jetbrains.lang.syntax.SyntaxNode

object CssParser {
  fun parse(text: String) = SyntaxNode(CSS_STYLESHEET, 0, text, Parser(lex(text)).stylesheet())

  private val patterns = listOf(
    TokenType.WHITE_SPACE to "\\s+",
    CSS_COMMENT to "/\\*[\\s\\S]*?(\\*/|\\z)",
    CSS_STRING to "\"(\\\\.|[^\"\\\\\\n])*\"?|'(\\\\.|[^'\\\\\\n])*'?",
    CSS_URI to "url\\((?!\\s*['\"])[^)]*\\)",
    CSS_NUMBER to "-?(\\d*\\.)?\\d+(%|[a-zA-Z]+)?",
    CSS_IDENT to "-?-?[a-zA-Z_\\u0080-\\uffff][\\w-]*",
    CSS_HASH to "#[\\w-]+",
    CSS_ATKEYWORD to "@-?[\\w-]+",
    CSS_IMPORTANT to "!\\s*important",
    CSS_GE to ">=",
    CSS_LE to "<=",
  ).map { (type, pattern) -> type to Regex(pattern) }

  private val punctuation = "{}()[];:,.=+-*/~<>".toList().zip(listOf(
    CSS_LBRACE, CSS_RBRACE, CSS_LPAREN, CSS_RPAREN, CSS_LBRACKET, CSS_RBRACKET, CSS_SEMICOLON, CSS_COLON, CSS_COMMA,
    CSS_PERIOD, CSS_EQ, CSS_PLUS, CSS_MINUS, CSS_ASTERISK, CSS_SLASH, CSS_TILDE, CSS_LT, CSS_GT,
  )).toMap()

  private val atKeywords = mapOf(
    "@import" to CSS_IMPORT_SYM, "@namespace" to CSS_NAMESPACE_SYM, "@page" to CSS_PAGE_SYM, "@region" to CSS_REGION_SYM,
  )

  // leaves covering the whole text; a character the lexer does not know is a BAD_CHARACTER
  private fun lex(text: String): List<SyntaxNode> {
    val tokens = mutableListOf<SyntaxNode>()
    var i = 0
    while (i < text.length) {
      val (type, value) = patterns.firstNotNullOfOrNull { (type, regex) -> regex.matchAt(text, i)?.let { type to it.value } }
        ?: ((punctuation[text[i]] ?: TokenType.BAD_CHARACTER) to text[i].toString())
      tokens += SyntaxNode(atKeywords[value] ?: type, i.toLong(), value)
      i += value.length
    }
    return tokens
  }
}

// Whitespace and comments before a token are taken with it, so a node never starts or ends with them.
private class Parser(private val tokens: List<SyntaxNode>) {
  private val out = mutableListOf<SyntaxNode>()
  private var i = 0
  private val simpleParts = setOf(CSS_IDENT, CSS_PERIOD, CSS_HASH, CSS_COLON, CSS_ASTERISK, CSS_LBRACKET)
  private val combinators = setOf(CSS_GT, CSS_PLUS, CSS_TILDE)
  private val termStart = setOf(CSS_IDENT, CSS_NUMBER, CSS_STRING, CSS_HASH, CSS_URI)
  private val operators = setOf(CSS_PLUS, CSS_MINUS, CSS_ASTERISK, CSS_SLASH)
  private val stops = setOf(CSS_SEMICOLON, CSS_LBRACE, CSS_RBRACE, null)

  private fun SyntaxNode.trivial() = type == TokenType.WHITE_SPACE || type == CSS_COMMENT
  private val next get() = (i until tokens.size).firstOrNull { !tokens[it].trivial() }
  private fun peek() = next?.let { tokens[it].type }
  private fun adjacent() = i < tokens.size && !tokens[i].trivial()
  private fun isFunction() = peek() == CSS_IDENT && tokens.getOrNull(next!! + 1)?.type == CSS_LPAREN
  private fun end() = out.lastOrNull()?.endOffset ?: 0L

  private fun advance() {
    val to = next!!
    while (i <= to) out += tokens[i++]
  }

  // something the grammar needs and does not find
  private fun missing() {
    out += SyntaxNode(TokenType.ERROR_ELEMENT, end(), "")
  }

  private fun expect(type: ElementType) = if (peek() == type) advance() else missing()

  private fun until(close: ElementType) {
    while (peek() !in stops && peek() != close) advance()
    expect(close)
  }

  private fun node(type: ElementType, body: () -> Unit) {
    val from = out.size
    body()
    wrap(from, type)
  }

  private fun wrap(from: Int, type: ElementType) {
    val kids = out.subList((from until out.size).firstOrNull { !out[it].trivial() } ?: out.size, out.size)
    val node = SyntaxNode(type, kids.firstOrNull()?.startOffset ?: end(), kids.joinToString("") { it.text }, kids.toList())
    kids.clear()
    out += node
  }

  fun stylesheet(): List<SyntaxNode> {
    while (peek() != null) item()
    out += tokens.drop(i)
    return out
  }

  private fun item() {
    when (peek()) {
      CSS_IMPORT_SYM -> node(CSS_IMPORT) {
        advance()
        if (peek() == CSS_STRING) advance() else term()
        until(CSS_SEMICOLON)
      }
      CSS_NAMESPACE_SYM -> node(CSS_NAMESPACE) {
        advance()
        if (peek() == CSS_IDENT && !isFunction()) advance()
        if (peek() == CSS_STRING) advance() else term()
        expect(CSS_SEMICOLON)
      }
      CSS_PAGE_SYM -> node(CSS_PAGE) {
        advance()
        if (peek() == CSS_COLON) node(CSS_PSEUDO_PAGE) { advance(); expect(CSS_IDENT) }
        block(CSS_PAGE_BLOCK)
      }
      CSS_ATKEYWORD, CSS_REGION_SYM -> node(CSS_ATRULE) {
        advance()
        while (peek() !in stops) advance()
        if (peek() != CSS_LBRACE) expect(CSS_SEMICOLON)
        else {
          advance()
          while (peek() != CSS_RBRACE && peek() != null) item()
          expect(CSS_RBRACE)
        }
      }
      in simpleParts -> node(CSS_RULESET) {
        node(CSS_SELECTOR_LIST) {
          selector()
          while (peek() == CSS_COMMA) { advance(); selector() }
        }
        block(CSS_DECLARATION_BLOCK)
      }
      else -> node(TokenType.ERROR_ELEMENT) { advance() }
    }
  }

  // simple selectors joined by a combinator token or by whitespace
  private fun selector() {
    if (peek() !in simpleParts) return missing()
    node(CSS_SELECTOR) {
      simpleSelector()
      while (peek() in combinators || peek() in simpleParts) {
        if (peek() in combinators) advance()
        simpleSelector()
      }
    }
  }

  // a.b#c[x=y]:hover::before:not(.d)
  private fun simpleSelector() {
    if (peek() !in simpleParts) return missing()
    node(CSS_SIMPLE_SELECTOR) {
      do {
        val part = peek()
        advance()
        if (part == CSS_LBRACKET) until(CSS_RBRACKET)
        if (adjacent() && peek() == CSS_LPAREN) { advance(); until(CSS_RPAREN) }
      } while (adjacent() && peek() in simpleParts)
    }
  }

  private fun block(type: ElementType) {
    if (peek() != CSS_LBRACE) return missing()
    node(type) {
      advance()
      while (peek() != CSS_RBRACE && peek() != null) when (peek()) {
        CSS_IDENT -> node(CSS_DECLARATION) { advance(); expect(CSS_COLON); termList() }
        CSS_SEMICOLON -> advance()
        else -> node(TokenType.ERROR_ELEMENT) { advance() }
      }
      expect(CSS_RBRACE)
    }
  }

  private fun termList() = node(CSS_TERM_LIST) {
    term()
    while (peek() in termStart || peek() == CSS_COMMA || peek() == CSS_SLASH) {
      if (peek() == CSS_COMMA || peek() == CSS_SLASH) advance()
      term()
    }
    if (peek() == CSS_IMPORTANT) advance()
  }

  private fun term() {
    if (peek() !in termStart) return missing()
    node(CSS_TERM) {
      if (!isFunction()) return@node advance()
      node(CSS_FUNCTION) {
        advance()
        advance()
        while (peek() !in stops && peek() != CSS_RPAREN) when (peek()) {
          CSS_COMMA -> advance()
          in termStart -> operand()
          else -> node(TokenType.ERROR_ELEMENT) { advance() }
        }
        expect(CSS_RPAREN)
      }
    }
  }

  // terms joined by + - * / form a binary operation
  private fun operand() {
    val from = out.size
    term()
    if (peek() !in operators) return
    while (peek() in operators) { advance(); term() }
    wrap(from, CSS_BINARY_OPERATION)
  }
}
