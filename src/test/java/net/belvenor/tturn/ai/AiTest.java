/*
 * Checks Ai's choices on hand-built positions and, for tic-tac-toe, on every line of play. The
 * play helper builds a Board from empty arrays with white to move and replays the given cells in
 * turn, so the list alternates white and black. The neverLoses helper tries every white reply
 * recursively, lets Ai answer each, and fails if white ever completes a line.
 */
package net.belvenor.tturn.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import net.belvenor.tturn.Const;

import org.junit.Test;

public class AiTest implements Const {
	/** A board where white moved first and then the given cells were played in turn. */
	private static Board play(int mode, int... cells) {
		Board board = new Board(new int[3][3], new int[3][3], 0, WHITE, mode);
		for (int cell : cells) {
			board.SetMove(cell);
		}
		return board;
	}

	@Test
	public void takesTheWinBeforeBlocking() {
		// White holds 0, 1 and 6, and black holds 3 and 4. Black can complete row 3-4-5 and must
		// prefer that to blocking white's 0-1-2 at 2.
		assertEquals(5, new Ai(play(GAME_TIC, 0, 3, 1, 4, 6)).Move());
		assertEquals(5, new Ai(play(GAME_TRICK, 0, 3, 1, 4, 6)).Move());
	}

	@Test
	public void blocksWhitesWin() {
		// White's 8 and 7 threaten the bottom row at 6, and black holds only 4, so 6 is forced in
		// both modes.
		assertEquals(6, new Ai(play(GAME_TIC, 8, 4, 7)).Move());
		assertEquals(6, new Ai(play(GAME_TRICK, 8, 4, 7)).Move());
	}

	@Test
	public void trickLineThroughAVanishingPieceIsNoWin() {
		// Black's 3 vanishes with black's next move, so 5 makes no line; 6 does.
		assertEquals(6, new Ai(play(GAME_TRICK, 0, 3, 8, 4, 1, 2, 7)).Move());
	}

	@Test
	public void boardReportsWinsAfterEarlierChecksAndKeepsGivenPieces() {
		Board board = play(GAME_TIC, 0, 3, 1);
		// Checks that checkCondition reports EMPTY mid-game and still reports WHITE once white's
		// 0, 1 and 2 complete the top row.
		assertEquals(EMPTY, board.checkCondition());
		board.SetMove(4);
		board.SetMove(2);
		assertEquals(WHITE, board.checkCondition());
		// A trick board from a flat array keeps its pieces past the next move.
		Board given = new Board(new int[] {WHITE, 0, 0, 0, BLACK, 0, 0, 0, 0}, GAME_TRICK);
		given.SetMove(8);
		assertFalse(given.canMove(0));
	}

	/** Plays every white answer against the phone from this board; the phone must never lose. */
	private static void neverLoses(Board board) {
		for (int white = 0; white <= 8; white++) {
			if (board.canMove(white)) {
				Board afterWhite = new Board(board, GAME_TIC);
				afterWhite.SetMove(white);
				assertNotEquals(WHITE, afterWhite.checkCondition());
				if (afterWhite.checkCondition() == EMPTY) {
					Board afterBlack = new Board(afterWhite, GAME_TIC);
					// Ai searches afterWhite, and its chosen cell is played on a copy.
					afterBlack.SetMove(new Ai(afterWhite).Move());
					if (afterBlack.checkCondition() == EMPTY) {
						neverLoses(afterBlack);
					}
				}
			}
		}
	}

	@Test
	public void neverLosesAtTicTacToe() {
		neverLoses(play(GAME_TIC));
		// Each opening is then placed on a fresh Board before the walk, so positions with one
		// piece already down are covered too.
		for (int opening = 0; opening <= 8; opening++) {
			Board board = new Board(GAME_TIC);
			board.SetMove(opening);
			neverLoses(board);
		}
	}
}
