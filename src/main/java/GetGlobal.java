/*
 * Shows the global top-ten scores in a form. The constructor adds a placeholder line and a Cancel
 * command, then starts a thread that fetches the list over HTTP from the Score-Server application
 * property, parses it and rebuilds the form. The thread and commandAction share the command and
 * alert fields: cancelling sets them to null, and the thread checks back or altErr first, so after
 * a cancel it neither swaps commands nor shows the error alert.
 */
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

class GetGlobal extends Form implements CommandListener, GameConst, Runnable {

	MainMidlet midlet;

	Command cancel;
	Command back;

	Thread connect;
	private String[][] score;
	private String str;
	private Alert altErr; 

	HttpConnection connection;

	/**
	 * score gets TOP+1 rows, so a separator after the tenth pair can open an eleventh row without
	 * overflowing; only ROW rows are shown.
	 */
	public static final int TOP = 10;
	public static final int ROW = 10;
	public static final int COL = 2;

	GetGlobal(MainMidlet m) {
		super("Global Scorecard");
		midlet = m;
		cancel = new Command("Cancel", Command.CANCEL, 2);
		back = new Command("Back", Command.BACK, 2);
		
		append("Retrieving top 10 scores ... ");
		addCommand(cancel);
		setCommandListener(this);
		altErr = new Alert("Connection Error");
		altErr.setString("Couldn't retrieve data from the server.");
		altErr.setType(AlertType.ERROR);
		altErr.setTimeout(1000);
		connect = new Thread(this);
		connect.start();
	}

	/**
	 * Cancel and Back both clear the MenuScreen hall-of-fame flags and return to the menu page.
	 * The fetch thread keeps running, and finding the fields cleared it leaves the form alone.
	 */
	public void commandAction(Command c, Displayable d) {
		if(c == cancel || c== back) {
			cancel = null;
			altErr = null;
			back = null;
			MenuScreen.g_iCntHOF = 0;
			MenuScreen.g_bGettingHOF = false;
			MenuScreen.g_bGettingHOF1 = false;
			MenuScreen.g_bGotHOF = false;
			MainCanvas.g_iSCREEN = MENU_SCREEN;
			MainCanvas.objMenuScreen.initPage(MENU_PAGE);
			midlet.display.setCurrent(midlet.objMainCanvas);
		}
	}

	public void run() {
		try {

			score = null;
			score = new String[TOP+1][COL];
			str = "";

			connection = (HttpConnection)Connector.open(midlet.getAppProperty("Score-Server")+"/hof/showscore.asp?game=KeymonGoesFishing&series=360&top=10");

			
			System.out.println("Connection established " + connection);	
			InputStream in = connection.openInputStream();
			System.out.println("line executed ");
			// A known content length is read with one readFully; otherwise bytes are read until
			// -1. Each byte becomes one char.
			int length = (int)connection.getLength(); 
			if(length > 0) {
				byte[] data = new byte[length];
				new DataInputStream(in).readFully(data);
				for(int i = 0; i < data.length; i++) {
					str = str + (char)data[i];
				}
			} else {
				int ch;
				while ((ch = in.read()) != -1) {
					str = str + (char)ch;
				}
			}
			
			formatScore();	
			in = null;
			// back is null only once commandAction has run, which means the user already left.
			if(back == null)
				return;
			removeCommand(cancel);
			addCommand(back);

		} catch(Exception e) {
			if(altErr == null)
				return;
			midlet.display.setCurrent(altErr, this);
			while(this.size() > 0) {
				this.delete(this.size()-1);
			}
			e.printStackTrace();
			removeCommand(cancel);
			addCommand(back);
			this.append("Press \"Back\" to go back to the Main Menu.");
		} finally { 
			if(connection != null) {
				try {
					connection.close();
				} catch(Exception e) {}
			}
		}
	}

	private void formatScore() {
		try {
			// Removes the placeholder line added by the constructor.
			this.delete(0);

			int i = 0; int j = 0;
			score[i][j] = "";
			for(int x  = 0; x < str.length(); x++) {
				// Fields are split on "~~", alternating name then score, so "AL~~500~~BO~~420"
				// gives {AL,500} and {BO,420}. A lone '~' at the end makes charAt(x+1) throw; the
				// outer catch then leaves the form empty.
				if(str.charAt(x) == '~' && str.charAt(x+1) == '~') {
					if(j == 1) {
						i++;
						j = 0;
					} else {
						j++;
					}
					score[i][j] = "";
					x++;
				} else {
					score[i][j] = score[i][j] + str.charAt(x);
				}
			}

			try {
				while(this.size() > 0)
					this.delete(this.size()-1);
			} catch(Exception e) {
				
			}
			this.append("Top 10 scores\n");
			// Rows that were never reached still hold null and are skipped, as are empty names and
			// the text "null".
			for(int k = 0; k < ROW; k++)
				if(score[k][0] != null && score[k][0].length() != 0 && !score[k][0].equals("null"))
					this.append(""+(k+1)+". "+score[k][0]+" - "+score[k][1]+"\n");

		} catch( Exception e) { System.out.println("cud not format"); }
	}

}
