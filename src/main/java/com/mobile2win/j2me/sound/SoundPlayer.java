package com.mobile2win.j2me.sound;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * One MMAPI Player per sound file. A file that cannot be played leaves its slot empty and stays
 * silent. Callers check soundON before asking for a sound.
 */
public class SoundPlayer
{
	public boolean soundON;
	public int volumeLevel = 50;	// percent

	Player[] m_players;

	public SoundPlayer(String[] files, String[] types)
	{
		m_players = new Player[files.length];
		for (int iIndex = 0; iIndex < files.length; iIndex++)
		{
			try
			{
				m_players[iIndex] = Manager.createPlayer(getClass().getResourceAsStream(files[iIndex]), types[iIndex]);
				m_players[iIndex].realize();
			}
			catch (Exception e)
			{
				m_players[iIndex] = null;
				System.out.println("Sound " + files[iIndex] + " can't be played: " + e);
			}
		}
		setAllVolumes();
	}

	/**
	 * Starts sound id unless it is already playing, so a caller may ask for it every frame.
	 */
	public void playSound(int id)
	{
		Player player = m_players[id];
		if (player == null || player.getState() == Player.STARTED)
			return;
		try
		{
			player.start();
		}
		catch (Exception e)
		{
			System.out.println("Sound " + id + " can't be played: " + e);
		}
	}

	public void stopSounds()
	{
		for (int iIndex = 0; iIndex < m_players.length; iIndex++)
		{
			try
			{
				if (m_players[iIndex] != null)
					m_players[iIndex].stop();
			}
			catch (Exception e)
			{
				System.out.println("Sound " + iIndex + " can't be stopped: " + e);
			}
		}
	}

	public void setAllVolumes()
	{
		for (int iIndex = 0; iIndex < m_players.length; iIndex++)
		{
			if (m_players[iIndex] == null)
				continue;
			VolumeControl control = (VolumeControl) m_players[iIndex].getControl("VolumeControl");
			if (control != null)
				control.setLevel(volumeLevel);
		}
	}
}
