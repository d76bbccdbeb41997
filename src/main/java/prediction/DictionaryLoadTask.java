/*
 * AsyncTask that reads the first given stream on a background thread and builds a WordTrieNode
 * trie from it. onPostExecute then stores the trie in the holder's target on the main thread.
 * Until that happens, the holder keeps whatever target it had before.
 */
package prediction;

import android.os.AsyncTask;

import app.core.ObjectWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a word list (one word a line) into a new trie in the background, then puts that trie in
 * the holder's target.
 */
public final class DictionaryLoadTask extends AsyncTask<InputStream, Void, WordTrieNode> {
    public final int kind;
    public final ObjectWrapper holder;

    public DictionaryLoadTask(int kind, ObjectWrapper holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    protected WordTrieNode doInBackground(InputStream... streams) {
        WordTrieNode root = new WordTrieNode(null);
        // try-with-resources closes the reader, and with it the stream, even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(streams[0], StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each word is trimmed and lowercased, so "Hello " and "hello" become one entry;
                // blank lines are skipped.
                String word = line.trim().toLowerCase();
                if (!word.isEmpty()) {
                    root.insert(word);
                }
            }
        } catch (IOException e) {
            // On a read error the words read so far are kept, and the partial trie is still
            // delivered.
            e.printStackTrace();
        }
        return root;
    }

    @Override
    protected void onPostExecute(WordTrieNode root) {
        holder.target = root;
    }
}
