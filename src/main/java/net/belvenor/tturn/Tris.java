/*
 * Runs a 3x3 board game in an AndEngine activity, either plain tic-tac-toe or a mode where each
 * piece vanishes after a fixed number of moves. Touches go through onSceneTouchEvent, which either
 * answers a popup (picking the first color or starting a new round) or maps the tap to a cell for
 * checkClick. checkClick updates board and boardTurns, queues sprite changes on the update thread,
 * swaps the player and calls checkEnd. In single-player mode checkEnd asks the Ai for black's
 * reply, which re-enters checkClick. The board arrays, currentPlayer, moves, state and waitMsg are
 * shared by all of these and together decide how each touch is handled.
 */
package net.belvenor.tturn;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;

import java.io.IOException;
import java.util.Random;

import net.belvenor.tturn.ai.Ai;
import net.belvenor.tturn.ai.Board;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Acts as its own scene touch listener, scene update handler and ad listener; GAME_TIC, EMPTY,
 * WHITE, BLACK, the PLMODE_ values and the STATE_ values come from Const.
 */
public class Tris extends LayoutGameActivity implements Scene.IOnSceneTouchListener, IUpdateHandler, AdListener, Const{
	/**
	 * Every position below is in this 480x853 camera space; RatioResolutionPolicy scales it to the
	 * screen while keeping the aspect ratio.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 853;

	public final static boolean debug = false;

	// Scene layers
	public final static int LEV_BACK       = 0; // Background
	public final static int LEV_SPRITE     = 1; // Tiles
	public final static int LEV_TEXT       = 2; // Points
	public final static int LEV_MSG        = 3; // Popup messages
	/**
	 * Layer count passed to the Scene constructor; layers are drawn in index order, so popups on
	 * LEV_MSG cover pieces and text.
	 */
	public final static int LEVELS = 4;

	/**
	 * These define the color-choice hot zones: white spans x 20..200 and black x 280..460, both
	 * over y 120..300; the tests are strict, so a tap exactly on a border misses.
	 */
	public final static int WH_ST_X = 20;          // White text start X
	public final static int WH_EN_X = 200;         // White text end X
	public final static int BL_ST_X = 280;         // Black text start X
	public final static int BL_EN_X = 460;         // Black text end X
	public final static int COL_ST_Y = 120;        // Text start Y
	public final static int COL_EN_Y = 300;        // Text end Y
	/**
	 * With 140-pixel cells the grid covers x 30..450 and y 320..740; onSceneTouchEvent and place
	 * both derive cell positions from these three values.
	 */
	public final static int BOARD_X = 30;          // Board origin X
	public final static int BOARD_Y = 320;         // Board origin Y
	public final static int BOARD_SIZE = 140;      // Cell size
	public final static int WON_W_X = 60;          // X for white won
	public final static int WON_B_X = 360;         // X for black won
	public final static int WON_Y = 120;           // Y for won points
	private Camera mCamera;
	private Texture mTexture;
	private TextureRegion mBlackTextureRegion;
	private TextureRegion mWhiteTextureRegion;
	private TextureRegion mTitleTextureRegion;
	private TextureRegion mBackgroundTextureRegion;

	private Texture mFontTexture;
	private Font mFont;

	private Texture mAliceFontTexture;
	private Font mAliceFont;
	
	private Texture mBackgroundTexture;
	
	private ChangeableText txtWonBlack = null;
	private ChangeableText txtWonWhite = null;
	private ChangeableText txtMoves = null;
	
	/**
	 * Filled in onLoadResources; an IOException there leaves the failing sound and every one
	 * loaded after it null.
	 */
	public Sound [] sndPiece = new Sound[3];
	public Sound [] draw = new Sound[2];
	public Sound error = null;
	public Sound win = null;
	public Sound start = null;
	   
	public Sprite colorMarker = null; 
	public int mode = GAME_TIC;

	/**
	 * Cell owner indexed [col][row], holding EMPTY, WHITE or BLACK.
	 */
	public int[][] board = new int[3][3];
	/**
	 * Moves left before the piece in that cell vanishes; only the non-tic branch of checkClick
	 * sets it, so in tic mode it stays 0.
	 */
	public int[][] boardTurns = new int[3][3];
	/**
	 * Sprites mirroring board; they are created and removed only inside runnables on the update
	 * thread.
	 */
	public Sprite [][] pieces = { new Sprite[3], new Sprite[3], new Sprite[3]};

	/**
	 * 0 from newGame until a color is chosen, then WHITE or BLACK for the side to move.
	 */
	public int currentPlayer = 0;
	public int moves = 0;
        public int wonBlack = 0;
        public int wonWhite = 0;

	/**
	 * Time of the last accepted action, used by the 200 ms debounce.
	 */
	public long lastTap = 0;
	
	public String title = "";
	public String msg = "";
	/**
	 * While true, touches go to the popup logic instead of the board.
	 */
	public boolean waitMsg = false;
	private Text tapMsg = null;

	public int plMode; // Single or multi player
	public int state;  // 0: preparing, 1: playing, 2: ended

	public boolean isTic() {
		return mode == GAME_TIC;
	}

	public boolean isSinglePlayer() {
		return plMode == PLMODE_SINGLE;
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {

		super.onCreate(pSavedInstanceState);
		// onLoadResources reads mode to pick the title image, so both extras are taken from the
		// intent here in onCreate.
		Intent i = getIntent();
		// Takes data from the intent
		// Game: Tic or Tris
		mode = i.getIntExtra("game", GAME_TIC);

		// Multi/single player
		plMode = i.getIntExtra("plMode", PLMODE_TWO);

	}
	
	
	@Override
	protected int getLayoutID() {
		return R.layout.tris;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.tris_render;
	}

	@Override
	public Engine onLoadEngine() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		// Atlas layout: black piece at (0,0), white at (256,0) and title at (0,256), so each image
		// must fit its 256-pixel slot.
		mTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TextureRegionFactory.setAssetBasePath("gfx/");
        mBlackTextureRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "black.png", 0, 0);
        mWhiteTextureRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "white.png", 256, 0);
		if(isTic()) {
			mTitleTextureRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "tic.png", 0, 256);
		}
		else {
			mTitleTextureRegion = TextureRegionFactory.createFromAsset(this.mTexture, this, "trick.png", 0, 256);
		}

		mBackgroundTexture = new Texture(512, 1024, TextureOptions.DEFAULT);
        mBackgroundTextureRegion = TextureRegionFactory.createFromAsset(this.mBackgroundTexture, this, "board1.jpg", 0, 0);
        

		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFont = FontFactory.createStroke(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 48, true, Color.BLACK, 1, Color.WHITE);
        mEngine.getTextureManager().loadTexture(this.mFontTexture);

        FontFactory.setAssetBasePath("fonts/");
        mAliceFontTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAliceFont = FontFactory.createStrokeFromAsset(mAliceFontTexture, this, "Alice_in_Wonderland_3.ttf", 70, true, Color.BLACK, 1, Color.WHITE);

		SoundFactory.setAssetBasePath("snd/");
		try {
			sndPiece[0] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "pezzo1.ogg");
			sndPiece[1] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "pezzo2.ogg");
			sndPiece[2] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "pezzo3.ogg");
			draw[0] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "draw.ogg");
			draw[1] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "draw2.ogg");
			error = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "error1.ogg");
			win = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "win.ogg");
			start = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "roll.ogg");
		} catch (final IOException e) {
			Debug.e("Error", e);
		}

		this.mEngine.getTextureManager().loadTextures(mFontTexture, mAliceFontTexture, mBackgroundTexture, mTexture);
		this.mEngine.getFontManager().loadFonts(mAliceFont, mFont);

	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Create a scene...
		final Scene scene = new Scene(LEVELS);
		scene.setBackgroundEnabled(false);

		final Sprite back = new Sprite(0,0,this.mBackgroundTextureRegion);
		scene.getLayer(LEV_BACK).addEntity(back);

		// ... and show won points -- other elements are generated just in time
		txtWonBlack = new ChangeableText(BL_EN_X - 100, WON_Y , this.mAliceFont, "0", "000".length());
		txtWonWhite = new ChangeableText(WH_ST_X + 40, WON_Y, this.mAliceFont, "0", "000".length());
		scene.getLayer(LEV_TEXT).addEntity(txtWonWhite);
		scene.getLayer(LEV_TEXT).addEntity(txtWonBlack);
		final Sprite title = new Sprite(0,20,this.mTitleTextureRegion);
		scene.getLayer(LEV_TEXT).addEntity(title);

		scene.registerUpdateHandler(this);
		scene.setOnSceneTouchListener(this);

		return scene;
	}

	@Override
	public void onLoadComplete() {
		// The first round starts only once the scene exists, because newGame adds a popup to it.
		newGame();
	}

	public void doMsg(String msg) {
		this.waitMsg = true;
		// Each call adds a new Text at (60, 400) and keeps only the latest one in tapMsg, which is
		// the one undoMsg removes.
		this.tapMsg = new Text(WON_W_X , 400 , this.mAliceFont, msg, HorizontalAlign.CENTER);
		mEngine.getScene().getLayer(LEV_MSG).addEntity(this.tapMsg);
	}

	public void undoMsg() {
		this.waitMsg = false;
		if(this.tapMsg != null) {
			mEngine.getScene().getLayer(LEV_MSG).removeEntity(this.tapMsg);
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only finger-down events count, and only once more than 200 ms have passed since the last
		// accepted action.
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			if(avoidFastTap()) {
				if(waitMsg) {
					// The color touched becomes currentPlayer and moves first; in single player,
					// touching black lets the phone open.
					if(state == STATE_CHOOSE_COLOR) {
						if((pSceneTouchEvent.getY() > COL_ST_Y) && (pSceneTouchEvent.getY() < COL_EN_Y)) {
							if((pSceneTouchEvent.getX() > WH_ST_X) && (pSceneTouchEvent.getX() < WH_EN_X)) {
								avoidFast();
								// Whites
								this.startGame(WHITE);
								sndStart();
								undoMsg();
							}
							else if((pSceneTouchEvent.getX() > BL_ST_X) && (pSceneTouchEvent.getX() < BL_EN_X)) {
								avoidFast();
								// Blacks
								this.startGame(BLACK);
								sndStart();
								undoMsg();
							}
						}
					}
					else if(state == STATE_RESULT) {
						undoMsg();
						newGame();
					}
				}
				else {
					// In single player the human plays white
					if((state == STATE_PLAY) && (!this.isSinglePlayer() || currentPlayer == WHITE)) {
						// Example: a tap at (200, 600) gives y = 280, so row = floor(280/140) = 2,
						// and col = floor(170/140) = 1.
						float x = pSceneTouchEvent.getX();
						float y = pSceneTouchEvent.getY() - BOARD_Y;
						// Floor so that taps just left of or above the board don't map to column/row 0
						int row = (int)Math.floor(y / BOARD_SIZE);
						int col = (int)Math.floor((x - BOARD_X) / BOARD_SIZE);
						this.checkClick(col,row);
					}
				}
			}
		}

		// Returns false in every case, so the touch is never reported as handled.
		return false;
	}
	
	/**
	 * True when more than 200 ms have passed since lastTap; only avoidFast moves lastTap, so taps
	 * outside the grid do not restart the window.
	 */
	public boolean avoidFastTap() {
		return ((System.currentTimeMillis() - lastTap) > 200);
	}
	public void avoidFast() {
		this.lastTap = System.currentTimeMillis();
	}

	/**
	 * Leaves wonBlack and wonWhite untouched, so scores add up over rounds for the life of this
	 * activity.
	 */
	public void newGame() {
		currentPlayer = 0;
		moves = 0;

		msg = getString(R.string.start);
		if(isSinglePlayer()) {
			msg = getString(R.string.phone) + msg;
		}
		this.doMsg(msg);
		this.state = STATE_CHOOSE_COLOR;
		this.avoidFast();
		
		// board and boardTurns are cleared inside the queued runnable along with the sprites, so
		// they are reset only when the update thread runs it, while state changes at once.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for(int c = 0; c < 3; c++) {
					for(int r = 0; r < 3; r++) {
						board[c][r] = EMPTY;
						boardTurns[c][r] = 0;
						if(pieces[c][r] != null) {
							mEngine.getScene().getLayer(LEV_SPRITE).removeEntity(pieces[c][r]);
						}
						pieces[c][r] = null;
					}
				}
			}
		});

	}

	/**
	 * If the phone is to open (single player with BLACK chosen), playBlackFirst places its piece
	 * and the turn then passes to WHITE.
	 */
	public void startGame(int color) {
		this.state = STATE_PLAY;
		this.doMarker(color);
		this.currentPlayer = color;
		if(this.isSinglePlayer()) {
			if(currentPlayer == BLACK) {
				playBlackFirst();
			}
		}
	}

	public void swapPlayer() {
		// Any value other than WHITE, including the 0 left by newGame, becomes WHITE.
		currentPlayer = (currentPlayer == WHITE) ? BLACK : WHITE;
		this.doMarker(currentPlayer);
	}

	/**
	 * Out-of-range cells are ignored without touching lastTap; an occupied cell only plays the
	 * error sound and keeps the turn.
	 */
	public void checkClick(int col, int row) {
		if((col >=0) && (col < 3) && (row >=0) && (row < 3)) {
			this.avoidFast();
			if(board[col][row] != EMPTY) {
				this.sndError();
			}
			else {
				if(this.isTic()) {
					// moves counts the plies of both players and is reported in the win message.
					this.moves++;
					board[col][row] = currentPlayer;
					place(col,row,currentPlayer);
					// Tic-tac-toe
					swapPlayer();
					// There's a new player
					checkEnd();
				}
				else {
					this.moves++;
					board[col][row] = currentPlayer;
					// The new piece starts at 7, but decreaseAndClean lowers it to 6 at once, so
					// it vanishes on the sixth later move and at most six pieces, three per color,
					// stand after any move. Example: a piece placed on move 1 is removed during
					// move 7.
					boardTurns[col][row] = 7;
					place(col,row,currentPlayer);
					// Decrease others remaining turn
					decreaseAndClean();
					// Swap the current player
					swapPlayer();
					// checkEnd runs after the swap, so it finds winners by board color while
					// currentPlayer already names the side to move.
					checkEnd();
				}
			}
		}
	}

	/**
	 * Replaces any sprite already in the cell. Example: col 1, row 2 gives a 130-pixel sprite at
	 * (175, 605), inset 5 pixels inside its cell.
	 */
	public void place(final int col, final int row, final int color) {
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				if(pieces[col][row] != null) {
					mEngine.getScene().getLayer(LEV_SPRITE).removeEntity(pieces[col][row]);
				}
				if(color == BLACK) {
					pieces[col][row] = new Sprite(BOARD_X+col*BOARD_SIZE + 5, BOARD_Y+row*BOARD_SIZE + 5, BOARD_SIZE-10, BOARD_SIZE-10, mBlackTextureRegion);
				}
				else {
					pieces[col][row] = new Sprite(BOARD_X+col*BOARD_SIZE + 5, BOARD_Y+row*BOARD_SIZE + 5, BOARD_SIZE-10, BOARD_SIZE-10, mWhiteTextureRegion);
				}
				mEngine.getScene().getLayer(LEV_SPRITE).addEntity(pieces[col][row]);
				sndPiece();
			}
		});
	}

	/**
	 * The logical board is emptied at once, so checkEnd and the Ai already see the freed cell,
	 * while its sprite is removed later on the update thread.
	 */
	public void decreaseAndClean() {
		int col,row;

		for(col = 0; col < 3; col++) {
			for(row = 0; row < 3; row++) {
				if(boardTurns[col][row] > 0) {
					boardTurns[col][row]--;
					if(boardTurns[col][row] == 0) {
						board[col][row] = EMPTY;
					}
				}
			}
		}

		// Remove disappeared pieces
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				int col,row;
				for(col = 0; col < 3; col++) {
					for(row = 0; row < 3; row++) {
						// Reads boardTurns when the runnable runs, not when it was queued.
						if(boardTurns[col][row] == 0) {
							if(pieces[col][row] != null) {
								mEngine.getScene().getLayer(LEV_SPRITE).removeEntity(pieces[col][row]);
							}
							pieces[col][row] = null;
						}
					}
				}
			}
		});
		
	}
	
	/**
	 * Shows the side to move as a 60-pixel piece at (210, 260), above the board, replacing the
	 * previous marker.
	 */
	public void doMarker(final int color) {
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				if(colorMarker != null) {
					mEngine.getScene().getLayer(LEV_SPRITE).removeEntity(colorMarker);
				}
				if(color == BLACK) {
					colorMarker = new Sprite(BOARD_X + 180, BOARD_Y - 60, BOARD_SIZE - 80, BOARD_SIZE - 80, mBlackTextureRegion);
				}
				else {
					colorMarker = new Sprite(BOARD_X + 180, BOARD_Y - 60, BOARD_SIZE - 80, BOARD_SIZE - 80, mWhiteTextureRegion);
				}
				mEngine.getScene().getLayer(LEV_SPRITE).addEntity(colorMarker);
			}
		});
	}

	/**
	 * Counts EMPTY cells, giving 0 to 9.
	 */
	public int freeSpaces() {
		int left = 0;
		// Calculate free spaces!
		for(int c = 0; c < 3; c++) {
			for(int r = 0; r < 3; r++) {
				if(board[c][r] == EMPTY) {
					left++;
				}
			}
		}
		return left;
	}

	/**
	 * Scans the eight lines in tris and keeps the first winner found. In the non-tic mode at most
	 * six cells are ever filled, so the draw branch is reached only in tic mode. If no one has won
	 * and the board isn't full, single player hands black's turn to the Ai.
	 */
	public void checkEnd() {
		int end = 0;
		for(int i = 0; i < tris.length; i++) {
			if(end == 0) {
				int color = checkById(i);
				if(color != 0) {
					end = color;
				}
			}
		}
		if(end == BLACK) {
			this.wonBlack++;
			String msg = getString(R.string.the)+" "+getString(R.string.black)+" ";
			msg += getString(R.string.win)+"\n"+getString(R.string.in)+" ";
			msg += Integer.toString(moves)+" "+getString(R.string.moves)+"\n";
			msg += getString(R.string.tap);
			this.avoidFast();
			this.state = STATE_RESULT;
			this.updatePoints();
			this.doMsg(msg);
			this.sndWin();
		}
		else if(end == WHITE) {
			this.wonWhite++;
			String msg = getString(R.string.the)+" "+getString(R.string.white)+" ";
			msg += getString(R.string.win)+"\n"+getString(R.string.in)+" ";
			msg += Integer.toString(moves)+" "+getString(R.string.moves)+"\n";
			msg += getString(R.string.tap);
			this.avoidFast();
			this.state = STATE_RESULT;
			this.updatePoints();
			this.doMsg(msg);
			this.sndWin();
		}
		else if(freeSpaces() == 0) {
			this.sndDraw();
			String msg = getString(R.string.draw)+"\n";
			msg += getString(R.string.tap);
			this.avoidFast();
			this.state = STATE_RESULT;
			// Scores don't change on a draw; this only refreshes both texts.
			this.updatePoints();
			this.doMsg(msg);
		}
		else if(this.isSinglePlayer() && this.currentPlayer == BLACK) {
			// playBlack re-enters checkClick and then checkEnd; after its swap back to WHITE this
			// branch is skipped, so exactly one Ai move is made.
			playBlack();
		}
	}

	// Ai
	public Ai ai = null;
	
	public void playBlack() {
		// Builds a Board from the live arrays, the move count, the side to move and the mode.
		ai = new Ai(new Board(this.board,this.boardTurns,this.moves,this.currentPlayer,this.mode));
		int nextMove = ai.Move();
		// Decodes the index as row = n / 3, col = n % 3; for example 5 gives row 1, col 2.
		int row = nextMove / 3;
		int col = nextMove % 3;
		checkClick(col,row);
	}
	
	/**
	 * Opening weights: center 50%, each corner 10%, each edge 2.5%. Example: f = 0.93 falls in
	 * [0.925, 0.95) and plays col 1, row 0.
	 */
	public void playBlackFirst() {
		Random r = new Random();
		float f = r.nextFloat();
		if(f < 0.5) {
			checkClick(1,1);
		}
		else {
			if(f < 0.6) checkClick(0,0);
			else if(f < 0.7) checkClick(0,2);
			else if(f < 0.8) checkClick(2,0);
			else if(f < 0.9) checkClick(2,2);
			else if(f < 0.925) checkClick(0,1);
			else if(f < 0.95) checkClick(1,0);
			else if(f < 0.975) checkClick(1,2);
			else checkClick(2,1);
		}
	}

	/**
	 * Returns the shared owner when all three cells match and are non-empty, and 0 otherwise. The
	 * eight lines in tris form the same set when the two indices of every pair are swapped, so the
	 * result doesn't depend on which index is taken as the column.
	 */
	public int checkTris(int row1, int col1, int row2, int col2, int row3, int col3) {
		int pos1 = board[row1][col1];
		int pos2 = board[row2][col2];
		int pos3 = board[row3][col3];
		if((pos1 == pos2) && (pos1 == pos3)) {
			if(pos1 != EMPTY) {
				return pos1;
			}
		}
		return 0;
	}

	//Every possible tris
	int [][][] tris = { { {0,0} , {0,1} , {0,2} }, 
			    { {1,0} , {1,1} , {1,2} }, 
			    { {2,0} , {2,1} , {2,2} }, 
			    { {0,0} , {1,0} , {2,0} }, 
			    { {0,1} , {1,1} , {2,1} }, 
			    { {0,2} , {1,2} , {2,2} }, 
			    { {0,0} , {1,1} , {2,2} }, 
			    { {0,2} , {1,1} , {2,0} } 
	};

	/**
	 * id must be 0..7, one per entry in tris.
	 */
	public int checkById(int id) {
		return checkTris(tris[id][0][0], tris[id][0][1], tris[id][1][0], tris[id][1][1], tris[id][2][0], tris[id][2][1]);
	}

	/**
	 * Rewrites both counters, so any result refreshes both texts.
	 */
	public void updatePoints() {
		txtWonBlack.setText(Integer.toString(wonBlack));
		txtWonWhite.setText(Integer.toString(wonWhite));
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Currently no update needed
	}

	@Override
	public void reset() {
		// Never reset anything
	}

	@Override
	public void onFailedToReceiveAd(AdView adView) {
		/* Don't care */
	}

	@Override
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		/* Doesn't mind */
	}

	@Override
	public void onReceiveAd(AdView adView) {
		/* Ok, cool */
	}

	@Override
	public void onReceiveRefreshedAd(AdView adView) {
		/* This doesn't care, too */
	}

	public void sndWin() {
		this.win.play();
	}
	
	public void sndError() {
		this.error.play();
	}
	
	public void sndStart() {
		this.start.play();
	}
	
	/**
	 * Plays one of the two draw sounds, chosen at random.
	 */
	public void sndDraw() {
		Random r = new Random();
		this.draw[r.nextInt(2)].play();
	}
	
	/**
	 * Plays one of three piece sounds at random; it is called from place on the update thread.
	 */
	public void sndPiece() {
		Random r = new Random();
		this.sndPiece[r.nextInt(3)].play();
	}

}
