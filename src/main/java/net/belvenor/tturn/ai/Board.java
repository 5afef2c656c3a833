/*
 * Holds a 3×3 board as a flat nine-cell array in row-major order, with a parallel array of
 * per-cell lifetimes, the side to move, a move count and a cached game result. Boards are built
 * empty, from another board, from a flat array or from 2D arrays, or overwritten through copy.
 * SetMove places the current symbol, ages and removes pieces in GAME_TRICK mode, switches sides
 * and clears the cached result. checkCondition then recomputes that result through
 * internalCheckCondition only when needed.
 */
package net.belvenor.tturn.ai;

import net.belvenor.tturn.Const;

public class Board implements Const {
    //2d array 3 * 3
    private int[] intBoard = new int[9];
    /**
     * Remaining lifetime of each cell; only SetMove in GAME_TRICK mode counts it down.
     */
    private int[] intBoardTurns = new int[9];

    private int intMoveSymbol = BLACK;
    public int moveCount = 0;
    public int mode = GAME_TIC;
    /**
     * Cached result of internalCheckCondition; -1 means not yet computed.
     */
    private int condition = -1;

    public Board(int mode) {
        this.mode = mode;
        for (int x = 0; x <= 8; x++) {
            intBoard[x] = EMPTY;
            intBoardTurns[x] = 0;
        }
    }

    /**
     * The cached result is not copied: it starts at -1, so it is recomputed for this board.
     */
    public Board(Board board, int mode) {
        this.mode = mode;
        moveCount = board.moveCount;
        intMoveSymbol = board.intMoveSymbol;
        System.arraycopy(board.intBoard, 0, this.intBoard, 0, 9);
        System.arraycopy(board.intBoardTurns, 0, this.intBoardTurns, 0, 9);
    }


    /**
     * moveCount stays 0 and BLACK moves next, whatever pieces the array holds.
     */
    public Board(int[] intBoard, int mode) {
        this.mode = mode;
        for (int x = 0; x <= 8; x++) {
            this.intBoard[x] = intBoard[x];
            // A flat array holds no turns: each given piece gets a newly placed piece's 6.
            this.intBoardTurns[x] = intBoard[x] == EMPTY ? 0 : 6;
        }
    }

    /**
     * The first array index is the column and the second the row: cell 5 (row 1, column 2) reads
     * intBoard[2][1].
     */
    public Board(int[][] intBoard, int[][] intBoardTurns, int moveCount, int intMoveSymbol, int mode) {
        this.moveCount = moveCount;
        this.intMoveSymbol = intMoveSymbol;
        this.mode = mode;
        for (int x = 0; x <= 8; x++) {
            this.intBoard[x] = intBoard[x % 3][x / 3];
            this.intBoardTurns[x] = intBoardTurns[x % 3][x / 3];
        }
    }


    public void copy(Board board, int mode) {
        this.mode = mode;
        moveCount = board.moveCount;
        intMoveSymbol = board.intMoveSymbol;
        System.arraycopy(board.intBoard, 0, this.intBoard, 0, 9);
        System.arraycopy(board.intBoardTurns, 0, this.intBoardTurns, 0, 9);
        condition = -1;
    }


    public boolean canMove(int pos) {
        return intBoard[pos] == EMPTY;
    }

    /**
     * An occupied cell returns false and leaves the board, side and count unchanged.
     */
    public boolean SetMove(int boxNo) {
        if (intBoard[boxNo] == EMPTY) {
            intBoard[boxNo] = intMoveSymbol;
            if (mode == GAME_TRICK) {
                // each placed symbol lasts a limited number of turns
                intBoardTurns[boxNo] = 7;
                // The new piece is decremented too, so it ends at 6 and is removed on the sixth
                // following move. Empty cells may go below zero; a later placement resets them to
                // 7.
                for (int x = 0; x <= 8; x++) {
                    intBoardTurns[x]--;
                    if (intBoardTurns[x] <= 0) {
                        intBoard[x] = EMPTY;
                    }
                }
            }
            // Any symbol other than WHITE passes the turn to WHITE.
            if (intMoveSymbol == WHITE) {
                intMoveSymbol = BLACK;
            } else {
                intMoveSymbol = WHITE;
            }
            moveCount++;
            condition = -1;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 0 no
     * 1 white
     * 2 black
     * 255 draw
     */
    public int checkCondition() {
        // The computed result is stored and returned until the next move or copy.
        if (condition < 0) {
            condition = internalCheckCondition();
        }
        return condition;
    }

    /**
     * Returns the symbol of the first full line, checked as rows, then columns, then diagonals.
     */
    public int internalCheckCondition() {
//check rows
        if (intBoard[0] == intBoard[1] & intBoard[1] == intBoard[2] & intBoard[2] != EMPTY) {
            return intBoard[0];
        } else if (intBoard[3] == intBoard[4] & intBoard[4] == intBoard[5] & intBoard[5] != EMPTY) {
            return intBoard[3];
        } else if (intBoard[6] == intBoard[7] & intBoard[7] == intBoard[8] & intBoard[8] != EMPTY) {
            return intBoard[6];
//check columns
        } else if (intBoard[0] == intBoard[3] & intBoard[3] == intBoard[6] & intBoard[6] != EMPTY) {
            return intBoard[0];
        } else if (intBoard[1] == intBoard[4] & intBoard[4] == intBoard[7] & intBoard[7] != EMPTY) {
            return intBoard[1];
        } else if (intBoard[2] == intBoard[5] & intBoard[5] == intBoard[8] & intBoard[8] != EMPTY) {
            return intBoard[2];
//check diagonals
        } else if (intBoard[0] == intBoard[4] & intBoard[4] == intBoard[8] & intBoard[8] != EMPTY) {
            return intBoard[0];
        } else if (intBoard[2] == intBoard[4] & intBoard[4] == intBoard[6] & intBoard[6] != EMPTY) {
            return intBoard[2];
        } else {
            // With no line complete, any empty cell means play continues.
            for (int x = 0; x < 9; x++) {
                if (intBoard[x] == EMPTY) {
                    return 0;
                }
            }
        }
        return DRAW;
    }

    /**
     * Every board scores 0.
     */
    public int weight() {
        return 0;
    }

    @Override
    public String toString() {
        // Each cell is wrapped in its own bars, so neighbours print as "||". Empty cells show
        // their index; for example, the centre shows " 4 ". Any non-WHITE piece prints as [B].
        String rv = "";
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                rv += "|";
                if (intBoard[x * 3 + y] != EMPTY) {
                    if (intBoard[x * 3 + y] == WHITE) {
                        rv += "[W]";
                    } else {
                        rv += "[B]";
                    }
                } else {
                    rv += " " + (x * 3 + y) + " ";
                }
                rv += "|";
            }
            rv += newline;
        }
        return rv;
    }
}
