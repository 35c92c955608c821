// Stand-in for the game's score server (plain Java SE): /wapsite/SubmitScore.asp stores a name
// and score, /hof/showscore.asp answers the best 10 as name~~score~~... Started by the README.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ScoreServer implements HttpHandler
{
	final List<String[]> m_listScores = new ArrayList<String[]>();	// name, score; best first

	/** Serves on 127.0.0.1 at the port given (0: any free one) and returns the server. */
	public static HttpServer start(int port) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		ScoreServer handler = new ScoreServer();
		server.createContext("/wapsite/SubmitScore.asp", handler);
		server.createContext("/hof/showscore.asp", handler);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		start(Integer.parseInt(args.length > 0 ? args[0] : "8095"));
	}

	public void handle(HttpExchange exchange)
	{
		try
		{
			StringBuilder reply = new StringBuilder();
			synchronized (m_listScores)
			{
				if (exchange.getRequestURI().getPath().startsWith("/wapsite/"))
					store(exchange.getRequestURI().getRawQuery());
				else
					for (int iIndex = 0; iIndex < m_listScores.size() && iIndex < 10; iIndex++)
						reply.append(m_listScores.get(iIndex)[0]).append("~~").append(m_listScores.get(iIndex)[1]).append("~~");
			}
			byte[] data = reply.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
			OutputStream out = exchange.getResponseBody();
			out.write(data);
			out.close();
		}
		catch (Exception e)
		{
			System.out.println("Score server: " + e);
		}
		exchange.close();
	}

	/** Adds the query's name and score, kept in order of score, best first. */
	void store(String query) throws Exception
	{
		String name = null;
		int score = 0;
		for (String pair : query.split("&"))
		{
			String[] field = pair.split("=", 2);
			if (field[0].equals("name"))
				name = URLDecoder.decode(field[1], "UTF-8");
			else if (field[0].equals("score"))
				score = Integer.parseInt(field[1]);
		}
		int iIndex = 0;
		while (iIndex < m_listScores.size() && Integer.parseInt(m_listScores.get(iIndex)[1]) >= score)
			iIndex++;
		m_listScores.add(iIndex, new String[] {name, "" + score});
	}
}
