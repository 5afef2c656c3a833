/*
 * Starts Tris with the launcher's intents and plays it through simulated touches. The tap helper
 * turns camera coordinates into view pixels, which the engine's touch handler scales back, and the
 * cell helper aims inside one board cell. Assertions read Tris's board, pieces, state and win
 * counters directly, plus the last text on the message layer. The tests follow the flow of a game:
 * a start message, a tap picking the side, alternating moves, a result message, and a tap starting
 * again.
 */
package net.belvenor.tturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Tris as started from the launcher, through touches on its render view.
 */
@RunWith(RobolectricTestRunner.class)
public class TrisTest implements Const {
	private Tris tris;

	/** Starts the game of the launcher's button (0 tic one player, 1 tic two, 2 trick one, 3 trick two). */
	private void start(int button) {
		tris = Robolectric.buildActivity(Tris.class, MainTest.choose(button)).setup().get();
	}

	/** Taps at camera coordinates, after waiting as a player does. */
	private void tap(float x, float y) {
		View view = tris.findViewById(R.id.tris_render);
		// Reset before every tap, so consecutive taps in a test are never held back by the
		// previous one.
		tris.lastTap = 0;
		// 480 by 853 is the camera size these tests assume. With a view 240 wide, x = 110 becomes
		// 55 pixels, and the engine maps it back to 55 * 480 / 240 = 110.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth() / 480, y * view.getHeight() / 853, 0));
	}

	private void cell(int col, int row) {
		// A cell's left edge is at BOARD_X + col * BOARD_SIZE, and its top edge likewise on y;
		// adding 70 lands the tap 70 units inside the cell on both axes.
		tap(Tris.BOARD_X + col * Tris.BOARD_SIZE + 70, Tris.BOARD_Y + row * Tris.BOARD_SIZE + 70);
	}

	private Layer layer(int level) {
		return tris.getEngine().getScene().getLayer(level);
	}

	private String shownMsg() {
		Layer msg = layer(Tris.LEV_MSG);
		// The newest entity on the message layer counts as the shown message; null when the layer
		// is empty, as it is during play.
		return msg.getEntityCount() == 0 ? null : ((Text) msg.getEntity(msg.getEntityCount() - 1)).getText();
	}

	private int count(int color) {
		int n = 0;
		for (int c = 0; c < 3; c++) {
			for (int r = 0; r < 3; r++) {
				if (tris.board[c][r] == color) {
					// Also requires a sprite on every occupied cell, so board and pieces must
					// agree.
					assertNotNull(tris.pieces[c][r]);
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void twoPlayersTicWinsAndStartsAgain() {
		start(1);
		assertEquals(tris.getString(R.string.start), shownMsg());
		cell(0, 0);
		// A cell tap before a side is picked places nothing.
		assertEquals(0, count(WHITE) + count(BLACK));
		tap(110, 210);
		assertNull(shownMsg());
		cell(0, 0);
		assertEquals(WHITE, tris.board[0][0]);
		// The piece sprite sits 5 units right of its cell's left edge.
		assertEquals(Tris.BOARD_X + 5, tris.pieces[0][0].getX(), 0);
		// A tap on an occupied cell places nothing and keeps the turn: black is still to move.
		cell(0, 0);
		assertEquals(BLACK, tris.currentPlayer);
		cell(1, 0);
		cell(0, 1);
		cell(1, 1);
		cell(0, 2);
		assertEquals(STATE_RESULT, tris.state);
		// White took 0,0, 0,1 and 0,2, finishing column 0 on the game's fifth move.
		assertEquals("The whites win\nin 5 moves\nTap to play again", shownMsg());
		// The text layer's first entity shows white's win count.
		assertEquals("1", ((Text) layer(Tris.LEV_TEXT).getEntity(0)).getText());
		cell(2, 2);
		// In the result state, cell taps place nothing; only the tap at 240,600 starts a new game.
		assertEquals(EMPTY, tris.board[2][2]);
		tap(240, 600);
		assertEquals(tris.getString(R.string.start), shownMsg());
		assertEquals(0, count(WHITE) + count(BLACK));
		// The win count survives the restart.
		assertEquals(1, tris.wonWhite);
	}

	@Test
	public void twoPlayersTicFullBoardDraws() {
		start(1);
		tap(370, 210);
		int[][] moves = { {0, 0}, {1, 0}, {2, 0}, {1, 1}, {0, 1}, {2, 1}, {1, 2}, {0, 2}, {2, 2} };
		for (int[] m : moves) {
			cell(m[0], m[1]);
		}
		// Picking at 370 makes black move first, so black places 5 of the 9 pieces.
		assertEquals(5, count(BLACK));
		assertEquals(tris.getString(R.string.draw) + "\n" + tris.getString(R.string.tap), shownMsg());
		assertEquals(0, tris.wonWhite + tris.wonBlack);
	}

	@Test
	public void twoPlayersTrickPiecesVanish() {
		start(3);
		tap(110, 210);
		int[][] moves = { {0, 0}, {1, 0}, {2, 0}, {1, 1}, {0, 1}, {2, 1} };
		for (int[] m : moves) {
			cell(m[0], m[1]);
		}
		assertEquals(6, count(WHITE) + count(BLACK));
		// The seventh move removes the oldest piece, at 0,0, so six pieces remain and no line is
		// formed.
		cell(1, 2);
		assertEquals(EMPTY, tris.board[0][0]);
		assertNull(tris.pieces[0][0]);
		assertEquals(6, count(WHITE) + count(BLACK));
		assertEquals(STATE_PLAY, tris.state);
	}

	@Test
	public void onePlayerTicPhoneAnswers() {
		start(0);
		assertEquals(tris.getString(R.string.phone) + tris.getString(R.string.start), shownMsg());
		tap(110, 210);
		cell(1, 1);
		// The phone answers within white's tap, so white is to move again.
		assertEquals(1, count(BLACK));
		assertEquals(WHITE, tris.currentPlayer);
	}

	@Test
	public void onePlayerPhoneOpensWhenBlackIsPicked() {
		start(0);
		tap(370, 210);
		// Picking black in one-player mode makes the phone open the game as black.
		assertEquals(1, count(BLACK));
		assertEquals(0, count(WHITE));
		assertEquals(WHITE, tris.currentPlayer);
	}

	@Test
	public void onePlayerTrickPhoneAnswers() {
		start(2);
		tap(110, 210);
		for (int[] m : new int[][] { {0, 0}, {2, 2} }) {
			int black = count(BLACK);
			cell(m[0], m[1]);
			assertEquals(black + 1, count(BLACK));
		}
		assertEquals(WHITE, tris.currentPlayer);
	}
}
