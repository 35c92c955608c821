/*
 * Saves and loads game state in one record (id 1) of a named RMS record store: game level, sound
 * flag, score, then each high-score name followed by its value. writeRMS and readRMS must keep
 * that field order in step, since the bytes carry no labels. The high-score arrays come from the
 * constructor's caller and are updated in place by readRMS and storeHighScore. Callers rank a
 * score with compareHighScore, then pass a position of 0 or more to storeHighScore, which rewrites
 * the record.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class RmsDemo 
{
	private RecordStore rs;
	private String g_strRmsName ;
	private String g_strPlayerName ="";
	
	public String[] 	g_strArrHighScoreName=new String[5];
	public int[]		g_iArrHighScoreVal 	 =new int[5];

	public String[] 	g_strArrHighScoreNameTmp =new String[5];
	public int[]		g_iArrHighScoreValTmp 	 =new int[5];
	
	public int 		g_iGamelevel;
	public boolean	g_bSoundOn;
	public int      m_intScore=0;
	
	/**
	 * Both the working and Tmp fields are set to the caller's arrays, so loading fills, and
	 * inserting changes, those very arrays; the arrays created in the field initialisers are
	 * discarded.
	 */
	public RmsDemo(String rmsName, String[] arrHighScoreNameTmp ,int []arrHighScoreValTmp)
	{
		g_strRmsName = rmsName;
		g_strArrHighScoreName = arrHighScoreNameTmp;
		g_strArrHighScoreNameTmp=arrHighScoreNameTmp;
		g_iArrHighScoreVal = arrHighScoreValTmp;
		g_iArrHighScoreValTmp=arrHighScoreValTmp;
	}
	/******************************************************************************************************************************************************************************************************************
	 * void writeRMS()
	 * This	method called by external class for writing to RMS
	 * @param void
	 * @return void
	 ******************************************************************************************************************************************************************************************************************/	
	public void writeRMS()
	{
		ByteArrayOutputStream 	baos 	  = null;
		DataOutputStream 		dos 	  = null;
		
		try 
		{
			rs = RecordStore.openRecordStore(g_strRmsName,true);
			baos    = new ByteArrayOutputStream();
			dos  = new DataOutputStream(baos);
			dos.writeInt(g_iGamelevel);
			dos.writeBoolean(g_bSoundOn);
			dos.writeInt(m_intScore);
			// The entry count comes from the names array, and the values array is indexed with the
			// same i, so it must be at least as long. A null name makes writeUTF throw, and the
			// catch only prints, so nothing is stored.
			int loop = g_strArrHighScoreName.length;
			for(int i=0; i<loop; i++)
			{
				dos.writeUTF(g_strArrHighScoreName[i]);
				dos.writeInt(g_iArrHighScoreVal[i]);
			}
			
			// Existing data is overwritten in place as record 1; a new store gets addRecord, which
			// in MIDP gives the first record id 1, so readRMS finds it there.
			if(rs.getNumRecords() > 0)
				rs.setRecord(1,baos.toByteArray(),0,baos.size());
			else
				rs.addRecord(baos.toByteArray(), 0, baos.size());
		} 
		catch (Exception e) 
		{
			System.out.println("Error in writing data "+e );
		}
		finally
		{
			try 
			{
				if(rs.getNumRecords() != 0)
				{
					baos.close();
					dos.close();
				}
				rs.closeRecordStore();
			}
			catch (Exception e) 
			{
				System.out.println("Exception while closing record after writing "+e);
			}
		}
	}
	/******************************************************************************************************************************************************************************************************************
	 * void readRMS()
	 * this method called by external class for reading and loading from RMS
	 * @param void
	 * @return void
	 ******************************************************************************************************************************************************************************************************************/	
	public void readRMS()
	{
	    ByteArrayInputStream bais = null;
	    DataInputStream dis = null;
		try 
		{
			rs = RecordStore.openRecordStore(g_strRmsName,true);
			
			if(rs.getNumRecords() > 0)
			{
				byte[] data = rs.getRecord(1);
	
				bais = new ByteArrayInputStream(data);
				dis = new DataInputStream(bais); 
			
				// Reads in the exact order writeRMS writes; if the record is shorter, the
				// exception is caught after the fields read so far have already been replaced.
				g_iGamelevel 	= dis.readInt();
				g_bSoundOn		= dis.readBoolean();
				m_intScore = dis.readInt();
				System.out.println("m_intScore  RMS  "+m_intScore);
				int loop = g_strArrHighScoreName.length;
				for(int i=0; i<loop; i++)
				{
						g_strArrHighScoreName[i] = dis.readUTF();
						g_iArrHighScoreVal[i] = dis.readInt();
				}
			}
			else
			{
				
				g_strArrHighScoreName=g_strArrHighScoreNameTmp;
				g_iArrHighScoreVal=g_iArrHighScoreValTmp;
			}
		} 
		catch (RecordStoreNotFoundException e) 
		{

		}
		catch (Exception e) 
		{
			System.out.println("Exception While reading   RMS "+e);
		}
		finally
		{
			try 
			{
				if(rs.getNumRecords() != 0)
				{
					bais.close();
					dis.close();
					System.gc();
				}
				rs.closeRecordStore();
			}
			catch (Exception e)
			{
				System.out.println("Error in closing Rms while reading   "+e);
			}
		}
		
	}
	/******************************************************************************************************************************************************************************************************************
	 * int compareHighScore()
	 * This	method is called by external class for comparing High Score 
	 * @param iScore score to compare
	 * @return position in the high score table, or -1 if the score does not qualify
	 ******************************************************************************************************************************************************************************************************************/	
	public int compareHighScore(int iScore)
	{
		// Assumes the values are sorted highest first and returns the first slot whose value is
		// strictly lower. With {500,400,300,200,100}, 350 gives 2, 300 gives 3 because a tie ranks
		// below the stored score, and 100 gives -1.
		int loop = g_iArrHighScoreVal.length;
		for(int i=0; i<loop; i++)
		{
			if(iScore > g_iArrHighScoreVal[i])
			{
				return i;
			}
		}
		return -1;
	}
	/******************************************************************************************************************************************************************************************************************
	 * void storeHighScore()
	 * This	method is storing the high score in the Arrays
	 * @param highScorePos position to insert at
	 * @param iScore score to store
	 * @param StrPlayerName name of the player
	 * @return void
	 ******************************************************************************************************************************************************************************************************************/	
	public void storeHighScore(int highScorePos, int iScore ,String StrPlayerName)
	{
		g_strPlayerName=StrPlayerName;
		
		// Shifts entries from highScorePos downward by one, dropping the last. With the table
		// above and 350 at position 2, slots 4 and 3 take 200 and 300, slot 2 becomes 350, and 100
		// falls off. A position of -1 would make the loop read index -1 and throw.
		for(int i= g_iArrHighScoreVal.length - 1;i>highScorePos;i--)
		{
			g_iArrHighScoreVal[i] = g_iArrHighScoreVal[i-1];
			g_strArrHighScoreName[i] = g_strArrHighScoreName[i-1];
		}
		g_iArrHighScoreVal[highScorePos] = iScore;
		g_strArrHighScoreName[highScorePos] = g_strPlayerName;
	     writeRMS(); 
	}
}
