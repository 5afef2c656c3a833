/*
 * Chooses black's reply by exhaustive minimax. Move tries every free cell and keeps the best, and
 * score plays one move on a fresh Board copy, then recurses, alternating max and min. Recursion
 * stops at a win, a loss or a draw or, in trick mode at the depth cap, at the Board's weight.
 * Trial moves never go onto the Board given to the constructor.
 */
package net.belvenor.tturn.ai;

import net.belvenor.tturn.Const;

/**
 * The phone's player: picks black's move by a minimax search over Board positions.
 */
public class Ai implements Const {
    // A win scores WIN less the plies it takes, so a sooner win scores higher.
    private static final int WIN = 100;
    // In trick mode pieces vanish and a game need not end: the search stops at this many plies.
    private static final int TRICK_DEPTH = 6;

    private Board board;

    public Ai(Board board) {
        this.board = board;
    }

    /**
     * Returns the free cell 0..8, numbered row by row, that is best for the side to move: black.
     */
    public int Move() {
        // Stays -1 if canMove accepts no cell.
        int best = -1;
        int bestScore = Integer.MIN_VALUE;
        for (int pos = 0; pos <= 8; pos++) {
            if (board.canMove(pos)) {
                int score = score(board, pos, 1);
                // The strict comparison keeps the lowest-numbered cell among equal scores.
                if (score > bestScore) {
                    bestScore = score;
                    best = pos;
                }
            }
        }
        return best;
    }

    /**
     * Plays pos on a copy of from and scores the result for black; depth counts the plies so far,
     * and odd depths are black's moves.
     */
    private int score(Board from, int pos, int depth) {
        // Each position gets its own Board, so from stays as it is.
        Board next = new Board(from, from.mode);
        next.SetMove(pos);
        int condition = next.checkCondition();
        if (condition == BLACK) {
            // Black winning with its own move (depth 1) scores 99, and winning two plies later
            // scores 97, so the quicker win is chosen.
            return WIN - depth;
        } else if (condition == WHITE) {
            // A white win at depth 2 gives -98, and one at depth 4 gives -96, so black prefers the
            // line where it loses later.
            return depth - WIN;
        } else if (condition == DRAW) {
            return 0;
        } else if (next.mode == GAME_TRICK && depth >= TRICK_DEPTH) {
            // Only trick mode is cut off; tic-tac-toe is always searched to the end, at most nine
            // plies.
            return next.weight();
        }
        // After an odd ply (black's), white moves and the minimum is taken; after an even ply,
        // black moves and the maximum is taken.
        boolean blackNext = depth % 2 == 0;
        int best = blackNext ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (int p = 0; p <= 8; p++) {
            if (next.canMove(p)) {
                int s = score(next, p, depth + 1);
                best = blackNext ? Math.max(best, s) : Math.min(best, s);
            }
        }
        return best;
    }
}
