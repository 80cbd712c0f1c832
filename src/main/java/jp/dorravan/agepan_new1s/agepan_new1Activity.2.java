package jp.dorravan.agepan_new1s;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class agepan_new1Activity extends Activity {

  public static int event = 1;
  public static int kakin_mes_sp = 0;
  public static int kakin_mes = 0;
  public static int event_sp = 0;
  public static int kakin_status = 0;
  private int re_sound = 0;
  private int back_end = 0;

  private int mDpi = 0;
  private int kido_status = 0;
  Bitmap image = null;
  Bitmap img_sp_button = null;
  Bitmap img_win_name = null;
  Bitmap[] image_ue = new Bitmap[3];

  private int koukoku;

  public class SurfaceViewView extends SurfaceView implements
    Runnable, MediaPlayer.OnCompletionListener,
    SurfaceHolder.Callback {

    private Thread thread;

    private long lBeforeTime;
    private long lSleepTime;

    private int cen_x = 0;
    private int cen_y = 0;

    private int cur_x;
    private int cur_y;
    private int cur_fx;
    private int cur_fy;
    private int g_status;

    private int sentaku;
    private int msg_spd;
    private int font_size = 10;
    private int key_uflag = 0;
    private int key_flag = 0;
    private int and_kai = 0;

    private int sleep_time = 0;
    private int toku_speed = 0;

    private int m_wait;
    private int sound_s;

    private float scaleX;
    private float scaleY;
    private int scaleF;

    private float fH;
    private float scaleFX;
    private float scaleFY;
    private int menu_f3 = 0;
    private int menu_f4 = 0;
    private int event_skip = 0;
    private int load_fileno = 0;
    private String s_win = "0";
    private int sira_run = 0;
    private int sira_x = 0;
    private int sira_y = 0;
    private int[] senario_flag = new int[10];

    private int fire_x;
    private int fire_y;
    private int fire_hx;
    private int fire_hy;
    private int up_x;
    private int up_y;
    private int up_hx;
    private int up_hy;
    private int down_x;
    private int down_y;
    private int down_hx;
    private int down_hy;
    private int left_x;
    private int left_y;
    private int left_hx;
    private int left_hy;
    private int right_x;
    private int right_y;
    private int right_hx;
    private int right_hy;
    private int soft_x1;
    private int soft_y1;
    private int soft_hx1;
    private int soft_hy1;
    private int soft_x2;
    private int soft_y2;
    private int soft_hx2;
    private int soft_hy2;
    private int soft_x3;
    private int soft_y3;
    private int soft_hx3;
    private int soft_hy3;
    private int soft_x4;
    private int soft_y4;
    private int soft_hx4;
    private int soft_hy4;
    private int soft_x5;
    private int soft_y5;
    private int soft_hx5;
    private int soft_hy5;
    private int soft_x6;
    private int soft_y6;
    private int soft_hx6;
    private int soft_hy6;

    private int anime_i;
    private int anime_f;
    private int anime_wait;
    private int anime_cur = 0;
    private int b_sentaku = 0;
    private int set_sentaku = 0;
    private int event_bk = 0;

    private int fade_f;
    private int kirikae_b;
    private int anime_fade = 0;

    private int item_ido = 0;

    private int cg_touch = 0;
    private int cg_kai = 0;

    int[][] ostate;
    int[][] bstate;
    int[][] hstate;
    int teban;
    int b_anime;
    int pmode;
    int level;
    int time_limit;
    int time_wait;
    int ritoku;
    int jikan;
    int my_time;
    String r_label1;
    String r_label2;

    int cpu_char[];
    int rev_char;
    int rev_ef;
    int rev_kekka;
    int rev_start_f;
    int owari_go;
    int rev_serifu_f;
    int rev_serifu_st[];
    int rev_serifu_time;
    int pass_ok;
    int pass_serifu;

    private int ten_flag;
    int rev_su;

    private Paint paint;

    boolean disp_flag;
    boolean yet_flag;
    boolean mouse_flag;
    boolean deruflag;
    boolean owariflag;

    @Override
    public void run() {

      // One-time setup; kido_status is set to 1 afterwards so a restarted thread does not reload
      // the bitmaps.
      if (kido_status == 0) {

        scaleF = 0;
        scaleFX = 1f;
        scaleFY = 1f;
        scaleX = 2;
        scaleY = 2;

        // With scaleX fixed at 2 this gives a 22 px font.
        font_size = (int) (11f * scaleX);
        paint.setTextSize(font_size);

        // fH is the smaller of the height/480 and width/800 ratios, so an 800x480 layout fits both
        // ways; at 1280x720 that is min(1.5, 1.6) = 1.5, giving mDpi 240.
        float haba1 = getHeight() / 480F;
        float haba2 = getWidth() / 800F;
        if (haba1 < haba2) {
          fH = haba1;
        } else {
          fH = haba2;
        }
        mDpi = (int) (fH * 160);

        img_sp_button = get_file("cursol_main");
        image = get_file("dorravan");
        img_win_name = get_file("win_name");
        // get_screen reads scaleX and scaleY, so it must run after they are set above.
        get_screen();
        kido_status = 1;
      }

      while (thread != null) {
        // レスポンス確保の為、sleepする(時間調整する)
        lBeforeTime = System.currentTimeMillis(); // システム時間を取得
        // One save step per frame: cur_y walks from 2 up to 11, and save_run fires only on the
        // frame where cur_y is 5.
        if (event == 5 && set_sentaku == 1) {
          if (cur_y >= 2 && cur_y < 11) {
            if (cur_y == 5) {
              save_run(0);
            }
            cur_y += 1;
          }
        } else if (event == 3) {
          // Taps 1 and 2 settle after six frames; only tap 1 on a set scenario flag queues the CG
          // load.
          if (cg_touch == 1 || cg_touch == 2) {
            cg_kai += 1;
            if (cg_kai > 5) {
              if (senario_flag[cur_fy] == 1 && cg_touch == 1) {
                load_fileno = 5;
              }
              cg_touch = 0;
              cg_kai = 0;
            }
          } else if (cg_touch >= 3) {
            cg_kai += 10;
            if (cg_kai >= 100) {
              if (cg_touch == 4) {
                if (cur_fy > 0) {
                  cur_fy -= 1;
                } else {
                  cur_fy = 6;
                }
              } else {
                if (cur_fy < 6) {
                  cur_fy += 1;
                } else {
                  cur_fy = 0;
                }
              }
              cg_kai = 0;
              cg_touch = 0;
            }
          }
        } else if (event == 2) {
          if (event == 2 && g_status == 2) {
            // Each axis moves by its step only while inside ±200 x and ±120 y of the centre; a
            // step can pass the bound by less than one step.
            if (cur_fx > 0 && cur_x < cen_x + 200) {
              cur_x += cur_fx;
            }
            if (cur_fy < 0 && cur_y > cen_y - 120) {
              cur_y += cur_fy;
            }
            if (cur_fx < 0 && cur_x > cen_x - 200) {
              cur_x += cur_fx;
            }
            if (cur_fy > 0 && cur_y < cen_y + 120) {
              cur_y += cur_fy;
            }
          }
        } else if (event == 6) {
          if (anime_i == 4) {
            if (anime_fade > 0) {
              sleep_time = 60;
            } else {
              sleep_time = 100;
            }
            anime();
          } else if (anime_wait == 0 && fade_f == 0 && kirikae_b == 0) {
            anime();
          } else if (anime_wait == 1) {
            // anime_cur 0 means idle; otherwise it cycles 1..12.
            if (anime_cur > 0) {
              anime_cur += 1;
              if (anime_cur > 12) {
                anime_cur = 1;
              }
            }
          }
        } else if (event == 10) {
          if (rev_char > 0) {
            // rev_char 1..8 picks the window code; the window is reloaded and rev_char cleared so
            // this runs once per request, and sentaku is the 0-based choice.
            switch (rev_char) {
            case 1:
              s_win = "1";
              break;
            case 2:
              s_win = "5";
              break;
            case 3:
              s_win = "6";
              break;
            case 4:
              s_win = "b";
              break;
            case 5:
              s_win = "h";
              break;
            case 6:
              s_win = "i";
              break;
            case 7:
              s_win = "a";
              break;
            case 8:
              s_win = "v";
              break;
            }
            if (g_status > 0) {
              get_h_window();
            } else {
              get_window();
            }
            sentaku = rev_char - 1;
            rev_char = 0;
          }
        } else if (event == 11) {
          boolean r_end = false;
          // Ending the game takes priority over starting a round or animating flips.
          if (owari_go == 1 && b_anime == 0) {
            owari_go = 0;
            owarishori();
          } else if (rev_start_f > 0 && fade_f == 0 && kirikae_b == 0) {
            rev_start_f += 1;
            // The round starts 51 frames after rev_start_f is set, counting only frames with no
            // fade or switch in progress.
            if (rev_start_f > 50) {
              rev_start_f = 0;
              rev_start();
            }
          } else if (b_anime == 2) {
            b_anime = 1;
          } else if (b_anime == 1) {
            for (int xx = 0; xx < 7; xx += 1) {
              for (int yy = 0; yy < 7; yy += 1) {
                if (bstate[yy][xx] != ostate[yy][xx]) {
                  if (bstate[yy][xx] != 5 && bstate[yy][xx] != 6) {
                    bstate[yy][xx] = ostate[yy][xx] + 2;
                  }
                }
              }
            }
            b_anime = 3;
          } else if (b_anime > 2) { // ひっくり
            b_anime += 1;
            if (b_anime > 5) {
              for (int xx = 0; xx < 7; xx += 1) {
                for (int yy = 0; yy < 7; yy += 1) {
                  if (bstate[yy][xx] != ostate[yy][xx]) {
                    bstate[yy][xx] = ostate[yy][xx];
                  }
                }
              }
              b_anime = 0;
              rev_su_check();

              // ぱす
              if (((teban == 1 && pmode == 2) || (teban == 2 && pmode == 3))
                && owari_go == 0) {

                boolean pass_ng = false;
                // Hints are cleared first so squares from the previous turn do not linger; only
                // cells 1..6 are scanned.
                for (int mm = 1; mm < 7; mm += 1) {
                  for (int nn = 1; nn < 7; nn += 1) {
                    hstate[mm][nn] = 0;
                  }
                }
                if (teban == 1) {
                  for (int mm = 1; mm < 7; mm += 1) {
                    for (int nn = 1; nn < 7; nn += 1) {
                      hantei(mm, nn, 1);
                      if (ritoku > 0) {
                        pass_ng = true;
                        hstate[mm][nn] = 1;
                      }
                    }
                  }
                } else {
                  for (int mm = 1; mm < 7; mm += 1) {
                    for (int nn = 1; nn < 7; nn += 1) {
                      hantei(mm, nn, 2);
                      if (ritoku > 0) {
                        pass_ng = true;
                        hstate[mm][nn] = 2;
                      }
                    }
                  }
                }
                // pass_ok is 1 when hantei left ritoku positive on no square.
                if (pass_ng == false) {
                  pass_ok = 1;
                } else {
                  pass_ok = 0;
                }

              }
            }
          }

          // The label shows the count before the increment; at time_limit input stops and the
          // round ends as TIME UP.
          if (disp_flag == true) {
            r_label2 = "TIME:" + my_time;
            if (my_time < time_limit) {
              my_time += 1;
            } else {
              mouse_flag = false;
              yet_flag = false;
              r_end = true;
              r_label1 = "TIME UP!";
            }
          }

          // The CPU moves only after time_wait frames and once the flip animation has finished.
          if (r_end == false && yet_flag == true && b_anime == 0) {
            jikan += 1;
            if (jikan > time_wait) {
              // In mode 2 the CPU plays side 2 and hands the turn to 1; in mode 3 it plays and
              // hands the turn to 2.
              if (teban == 2) {
                if (pmode == 2) {
                  if (level == 0) {
                    nextyowa();
                  } else if (level == 1) {
                    nexttekitou();
                  } else if (level == 2) {
                    nextbrain();
                  } else {
                    nextbrain2();
                  }
                  if (deruflag == true) {
                    deruflag = false;
                    yet_flag = false;
                    mouse_flag = false;
                    r_end = true;
                  }
                  if (r_end == false) {
                    owaricheck();
                    if (owariflag == true) {
                      owari_go = 1;
                      mouse_flag = false;
                      yet_flag = false;
                      r_end = true;
                    }
                  }
                  if (r_end == false) {
                    teban = 1;
                    disp_flag = true;
                  }
                }
              } else if (pmode == 3) {
                if (level == 0) {
                  nextyowa();
                } else if (level == 1) {
                  nexttekitou();
                } else if (level == 2) {
                  nextbrain();
                } else {
                  nextbrain2();
                }
                if (deruflag == true) {
                  deruflag = false;
                  yet_flag = false;
                  mouse_flag = false;
                  r_end = true;
                }
                if (r_end == false) {
                  owaricheck();
                  if (owariflag == true) {
                    owari_go = 1;
                    mouse_flag = false;
                    yet_flag = false;
                    r_end = true;
                  }
                }
                if (r_end == false) {
                  teban = 2;
                  disp_flag = true;
                }
              }
              // Set even when the round ended, so the final flips still animate.
              b_anime = 1;
              if (r_end == false) {
                if (rev_serifu_f == 1 && pass_serifu == 0) {
                  rev_serifu_st[0] = 0;
                  get_rev_serifu(cpu_char[0], 0, 1);
                  rev_serifu_st[1] = 1;
                } else if (rev_serifu_f == 1 && pass_serifu == 1) {
                  rev_serifu_st[0] = 0;
                  get_rev_serifu(cpu_char[0], 4, 1);
                  rev_serifu_st[1] = 1;
                }
                pass_serifu = 0;
                yet_flag = false;
              }

            }
          }

          // rev_serifu_time 0 means the balloon timer is stopped; after 55 more frames the
          // balloons close unless rev_ef is nonzero.
          if (rev_serifu_f == 1
            && (rev_serifu_st[0] > 0 || rev_serifu_st[1] > 0)
            && rev_serifu_time > 0) {
            rev_serifu_time += 1;
            if (rev_serifu_time > 55) {
              rev_serifu_time = 0;
              if (rev_ef == 0) {
                rev_serifu_st[0] = 0;
                rev_serifu_st[1] = 0;
              }
            }
          }
        }

        // The cursor position is applied from sira_x and sira_y before the check, then the request
        // is cleared.
        if (sira_run == 1) {
          cur_x = sira_x;
          cur_y = sira_y;
          siraberu_check();
          sira_run = 0;
        }
        painting(); // 本書き

        // Priority is a one-shot sleep_time, then ten_flag, then the per-event speed; sleep_time
        // is cleared so it lasts one frame.
        int wait_speed = 30;
        // 待ち時間調整
        if (sleep_time > 0) {
          wait_speed = sleep_time;
          sleep_time = 0;
        } else if (ten_flag > 0) {
          wait_speed = 100;
        } else {
          // msg_spd 0..4 maps to 100, 60, 40, 20 and 10 ms per frame; any other value uses 10.
          if (event == 2 && m_wait == 0) {
            // メッセージ表示スピード
            switch (msg_spd) {
            case 0:
              wait_speed = 100;
              break;
            case 1:
              wait_speed = 60;
              break;
            case 2:
              wait_speed = 40;
              break;
            case 3:
              wait_speed = 20;
              break;
            case 4:
              wait_speed = 10;
              break;
            default:
              wait_speed = 10;
              break;
            }
          } else if (event == 6) {
            if (toku_speed > 0) {
              wait_speed = toku_speed;
              toku_speed = 0;
            } else {
              wait_speed = 60;
            }
          } else if (event == 11) {
            // The frame that marks changed cells is held for 200 ms.
            if (b_anime == 1) {
              wait_speed = 200;
            } else {
              wait_speed = 10;
            }
          } else if (event == 10) {
            wait_speed = 10;
          }
        }

        // Sleep only for what is left of the frame budget; with wait_speed 30 and 12 ms spent, it
        // sleeps 18 ms, and a frame slower than wait_speed does not sleep.
        lSleepTime = wait_speed - (System.currentTimeMillis() - lBeforeTime);
        if (lSleepTime > 0) {
          try {
            Thread.sleep(lSleepTime);
          } catch (Exception e) {
          }
        }

        // item_ido counts up and stops at 3 or 5, so a start at 1 lasts two frames and a start at
        // 3 or 4 ends at 5.
        if (item_ido > 0) {
          item_ido += 1;
          if (item_ido == 3) {
            item_ido = 0;
          } else if (item_ido == 5) {
            item_ido = 0;
          }
        }

        // Event and load requests wait until no fade is running; each is cleared once handled.
        if (event_sp > 0 && fade_f == 0) {
          get_event();
          event_sp = 0;
        }
        if (load_fileno > 0 && fade_f == 0) {
          get_load();
        }
        // and_kai runs 1..7 and then resets to 0.
        if (and_kai > 0) {
          and_kai += 1;
          if (and_kai > 7) {
            and_kai = 0;
          }
        }
        if (key_flag > 0) {
          key_hantei();
        }
        if (key_uflag > 0) {
          key_uphantei();
        }
        // Once event_skip passes 1 it sets key_flag and drops back to 1, so a key press is
        // simulated every second frame; key_hantei picks it up on the next frame.
        if (event_skip > 1) {
          key_flag = 1;
          event_skip = 1;
        } else if (event_skip > 0) {
          event_skip += 1;
        }

        // re_sound is a one-shot request, copied into sound_s and cleared after playing.
        if (re_sound > 0) {
          sound_s = re_sound;
          get_sound();
          re_sound = 0;
        }

        if (back_end > 0) {
          back_end += 1;
          if (back_end > 0) {

            // Back from event 5 returns to event 2; from 45 it queues event 11; any other event
            // except 6 and 20 queues event 50 and remembers the current event in event_bk.
            if (event == 5) {
              if (menu_f3 > 0) {
                menu_set();
              }
              event = 2;
              koukoku = 2;
              sentaku = 0;
              get_softkey(2);
            } else if (event == 45) {
              if (menu_f4 > 0) {
                menu_set();
              }
              event_sp = 11;
              event_bk = 45;

            } else if (event != 6 && event != 20) {
              b_sentaku = 1;
              event_bk = event;
              event_sp = 50;
            }
            back_end = 0;
          }
        }

        // kakin_mes_sp is a one-shot flag, cleared here; on event 99 it queues event 98.
        if (kakin_mes_sp > 0) {
          kakin_mes = kakin_mes_sp;
          kakin_mes_sp = 0;
          kakin_status = 1;
          kakin_mes = 2;

          if (event == 99) {
            event_sp = 98;
          }
        }

      }
    }

    /**
     * Touch areas are offsets from the centre scaled by scaleX and scaleY; with scale 2 the fire
     * area starts at cen_x+240 and is 160 px wide.
     */
    void get_screen() {

      fire_x = cen_x + (int) (120f * scaleX);
      fire_y = cen_y + (int) (60f * scaleY);
      fire_hx = (int) (80f * scaleX);
      fire_hy = (int) (60f * scaleY);
      up_x = cen_x - (int) (170f * scaleX);
      up_y = cen_y - (int) (115f * scaleY);
      up_hx = (int) (40f * scaleX);
      up_hy = (int) (40f * scaleY);
      down_x = cen_x - (int) (170f * scaleX);
      down_y = cen_y - (int) (35f * scaleY);
      down_hx = (int) (40f * scaleX);
      down_hy = (int) (40f * scaleY);
      left_x = cen_x - (int) (190f * scaleX);
      left_y = cen_y - (int) (75f * scaleY);
      left_hx = (int) (40f * scaleX);
      left_hy = (int) (40f * scaleY);
      right_x = cen_x - (int) (150f * scaleX);
      right_y = cen_y - (int) (75f * scaleY);
      right_hx = (int) (40f * scaleX);
      right_hy = (int) (40f * scaleY);
      soft_x1 = cen_x + (int) (145f * scaleX);
      soft_y1 = cen_y - (int) (110f * scaleY);
      soft_hx1 = (int) (40f * scaleX);
      soft_hy1 = (int) (30f * scaleY);
      soft_x2 = cen_x + (int) (145f * scaleX);
      soft_y2 = cen_y - (int) (65f * scaleY);
      soft_hx2 = (int) (40f * scaleX);
      soft_hy2 = (int) (30f * scaleY);
      soft_x3 = cen_x + (int) (138f * scaleX);
      soft_y3 = cen_y - (int) (25f * scaleY);
      soft_hx3 = (int) (55f * scaleX);
      soft_hy3 = (int) (30f * scaleY);
      soft_x4 = cen_x + (int) (138f * scaleX);
      soft_y4 = cen_y + (int) (10f * scaleY);
      soft_hx4 = (int) (55f * scaleX);
      soft_hy4 = (int) (30f * scaleY);
      soft_x5 = cen_x + (int) (138f * scaleX);
      soft_y5 = cen_y + (int) (62f * scaleY);
      soft_hx5 = (int) (55f * scaleX);
      soft_hy5 = (int) (40f * scaleY);
      soft_x6 = cen_x - (int) (200f * scaleX);
      soft_y6 = cen_y - (int) (120f * scaleY);
      soft_hx6 = (int) (40f * scaleX);
      soft_hy6 = (int) (30f * scaleY);

    }

    /**
     * Runs the queued load and always clears load_fileno, so each request runs once and unknown
     * values are dropped.
     */
    void get_load() {

      switch (load_fileno) {
      case 5:
        cur_fx = 1;

        // The old bitmap reference is cleared before loading; cur_fy outside 0..6 loads no_get.
        image_ue[1] = null;
        switch (cur_fy) {
        case 0:
          image_ue[1] = get_file("anime_nend");
          break;
        case 1:
          image_ue[1] = get_file("anime_send");
          break;
        case 2:
          image_ue[1] = get_file("anime_smany");
          break;
        case 3:
          image_ue[1] = get_file("anime_gend");
          break;
        case 4:
          image_ue[1] = get_file("event_cg4");
          break;
        case 5:
          image_ue[1] = get_file("anime10");
          break;
        case 6:
          image_ue[1] = get_file("anime_rend");
          break;
        default:
          image_ue[1] = get_file("no_get");
          break;
        }
        get_softkey(3);
        break;
      case 6:
        cur_fx = 0;
        get_softkey(3);
        break;

      case 14:
        // Three or more triggers the fade into animation 670; fewer only sets g_status to 1.
        if (rev_su >= 3) {
          fade_f = 1;
          anime_f = 670;
          event_sp = 6;
        } else {
          g_status = 1;
        }
        break;

      case 15:
        image_ue[1] = null;
        if (rev_kekka == 2) {
          // Result image is chosen by rev_su, so rev_su 2 loads rev_str3.
          image_ue[1] = get_file("rev_str" + (rev_su + 1));
        } else if (rev_kekka == 1) {
          image_ue[1] = get_file("rev_str0");
        } else {
          image_ue[1] = get_file("rev_str5");
        }
        break;
      }
      load_fileno = 0;
    }

  }

}
