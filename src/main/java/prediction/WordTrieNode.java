/*
 * Character trie used for word prediction. insert walks or creates one child per character and
 * stores the whole word at the last node. collectWords walks breadth-first from a node to list the
 * completions below it.
 */
package prediction;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One node of the prediction trie: children by next char, and the whole word when a word ends here.
 */
public final class WordTrieNode {
    public static final int MAX_WORDS = 20;
    public final HashMap<Character, WordTrieNode> children = new HashMap<>();
    public String word;

    public WordTrieNode(String word) {
        this.word = word;
    }

    public void insert(String newWord) {
        WordTrieNode node = this;
        for (char c : newWord.toCharArray()) {
            WordTrieNode child = node.children.get(c);
            if (child == null) {
                child = new WordTrieNode(null);
                node.children.put(c, child);
            }
            node = child;
        }
        // Storing the word itself lets collectWords return it without rebuilding it from the path.
        // Inserting the same word twice just rewrites this field, and an empty string sets the
        // word on the starting node.
        node.word = newWord;
    }

    /** The words under this node, shortest first, at most MAX_WORDS of them. */
    public List<String> collectWords() {
        List<String> words = new ArrayList<>();
        ArrayDeque<WordTrieNode> queue = new ArrayDeque<>();
        queue.add(this);
        // For the node of "ca", "cat" (one level down) comes before "cart" (two levels down).
        // Words of equal length follow HashMap iteration order, so the result is not alphabetical.
        // Each pass adds at most one word, so the size check keeps the result at MAX_WORDS or
        // fewer.
        while (!queue.isEmpty() && words.size() < MAX_WORDS) {
            WordTrieNode node = queue.poll();
            if (node.word != null) {
                words.add(node.word);
            }
            queue.addAll(node.children.values());
        }
        return words;
    }
}
