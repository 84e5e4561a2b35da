package com.brivelor.desfoquee;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int custom_nav = 2131034160;
        public static int white = 2131034887;

        private color() {
        }
    }

    public static final class drawable {
        public static int actionbar = 2131165304;
        public static int apps = 2131165305;
        public static int background = 2131165308;
        public static int checkbox_background = 2131165317;
        public static int checkbox_off = 2131165318;
        public static int checkbox_on = 2131165319;
        public static int circle_background = 2131165320;
        public static int ic_acess = 2131165326;
        public static int ic_airplane = 2131165327;
        public static int ic_app_store = 2131165328;
        public static int ic_armazenamento = 2131165329;
        public static int ic_back = 2131165331;
        public static int ic_battery = 2131165332;
        public static int ic_bluetooth = 2131165333;
        public static int ic_brilho = 2131165334;
        public static int ic_buscar = 2131165335;
        public static int ic_buscarr = 2131165336;
        public static int ic_calular = 2131165343;
        public static int ic_camera = 2131165344;
        public static int ic_care = 2131165345;
        public static int ic_clara = 2131165346;
        public static int ic_control_center = 2131165349;
        public static int ic_data = 2131165350;
        public static int ic_dicionario = 2131165351;
        public static int ic_escura = 2131165352;
        public static int ic_face_id = 2131165353;
        public static int ic_foco = 2131165354;
        public static int ic_fonte = 2131165355;
        public static int ic_general = 2131165356;
        public static int ic_home = 2131165357;
        public static int ic_idioma = 2131165358;
        public static int ic_insta = 2131165359;
        public static int ic_launcher_background = 2131165361;
        public static int ic_launcher_foreground = 2131165362;
        public static int ic_notificacoes = 2131165370;
        public static int ic_plano = 2131165371;
        public static int ic_privacy = 2131165372;
        public static int ic_redefinir = 2131165373;
        public static int ic_siri = 2131165375;
        public static int ic_sobre = 2131165376;
        public static int ic_som = 2131165377;
        public static int ic_sos = 2131165378;
        public static int ic_teclado = 2131165379;
        public static int ic_telegram = 2131165380;
        public static int ic_tempo = 2131165381;
        public static int ic_update = 2131165382;
        public static int ic_wallpaper = 2131165383;
        public static int perfil_light = 2131165457;
        public static int profile_dark = 2131165458;
        public static int profile_light = 2131165459;
        public static int right = 2131165460;
        public static int search_background = 2131165461;
        public static int search_background_light = 2131165462;
        public static int slider_thumb_temp = 2131165463;
        public static int speekbar_progress = 2131165464;
        public static int switch_background = 2131165465;
        public static int switch_off = 2131165466;
        public static int switch_on = 2131165467;
        public static int wifi = 2131165471;

        private drawable() {
        }
    }

    public static final class font {
        public static int pro = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static int acess = 2131296305;
        public static int airplane = 2131296329;
        public static int armazenamento = 2131296340;
        public static int bar1 = 2131296348;
        public static int bari1 = 2131296349;
        public static int bariB = 2131296350;
        public static int bariP = 2131296351;
        public static int bariT = 2131296352;
        public static int barrr = 2131296354;
        public static int blurDialogRoot = 2131296361;
        public static int blurText = 2131296362;
        public static int blurTiext = 2131296363;
        public static int blurView = 2131296364;
        public static int blurViewDialog = 2131296365;
        public static int brightness_seekbar = 2131296371;
        public static int camera = 2131296375;
        public static int cardCare = 2131296377;
        public static int cardInfo = 2131296378;
        public static int cardOff = 2131296379;
        public static int cardOutros = 2131296380;
        public static int cardRedefinir = 2131296381;
        public static int cardRedes = 2131296382;
        public static int cardView = 2131296383;
        public static int cardView2 = 2131296384;
        public static int cardView2T = 2131296385;
        public static int cardView3T = 2131296386;
        public static int cardView4T = 2131296387;
        public static int cardView5T = 2131296388;
        public static int cardView6T = 2131296389;
        public static int cardView8 = 2131296390;
        public static int cardView9 = 2131296391;
        public static int cardView99 = 2131296392;
        public static int cardViewT = 2131296393;
        public static int cardd = 2131296394;
        public static int cardd2 = 2131296395;
        public static int cardex = 2131296396;
        public static int checkBoxClaro = 2131296406;
        public static int checkBoxEscura = 2131296407;
        public static int conta_text = 2131296421;
        public static int data = 2131296435;
        public static int desligar = 2131296448;
        public static int edit_ativar = 2131296471;
        public static int edit_nome = 2131296472;
        public static int fazer_login = 2131296486;
        public static int foto_profile = 2131296500;
        public static int geral = 2131296504;
        public static int iconRight = 2131296522;
        public static int iconStatus = 2131296523;
        public static int iconStatusPermissao = 2131296524;
        public static int icon_right = 2131296526;
        public static int imageContainer = 2131296531;
        public static int instagram = 2131296536;
        public static int iosStatus = 2131296539;
        public static int iosVersion = 2131296540;
        public static int linear_bateria = 2131296553;
        public static int linear_bluetooth = 2131296554;
        public static int linear_codigo = 2131296555;
        public static int linear_dados = 2131296556;
        public static int linear_som = 2131296557;
        public static int linear_uso = 2131296558;
        public static int linear_wifi = 2131296559;
        public static int login = 2131296562;
        public static int not = 2131296638;
        public static int plano = 2131296674;
        public static int redBackground = 2131296683;
        public static int redBackground2 = 2131296684;
        public static int redBackgroundB = 2131296685;
        public static int redBackgroundG = 2131296686;
        public static int redBackgroundP = 2131296687;
        public static int redBackgroundT = 2131296688;
        public static int regiao = 2131296689;
        public static int rightIcons = 2131296693;
        public static int root = 2131296697;
        public static int scrollView = 2131296708;
        public static int scrollView3 = 2131296709;
        public static int scrollView444 = 2131296710;
        public static int scrollViewG = 2131296711;
        public static int scrollViewP = 2131296712;
        public static int scrollViewT = 2131296713;
        public static int settingsText3 = 2131296728;
        public static int settingsTextG = 2131296729;
        public static int switch_night = 2131296768;
        public static int teclado = 2131296783;
        public static int teclado_expli = 2131296784;
        public static int tecladoo = 2131296785;
        public static int tela_brilho = 2131296786;
        public static int telegram = 2131296787;
        public static int textAppearance = 2131296790;
        public static int textAtualizacao = 2131296791;
        public static int textPermissao = 2131296793;
        public static int textRight = 2131296794;
        public static int textStatus = 2131296798;
        public static int textStatusPermissao = 2131296799;
        public static int text_clara = 2131296801;
        public static int text_escura = 2131296802;
        public static int text_shift = 2131296806;
        public static int textoAbaixo = 2131296813;
        public static int textoAcimaCard = 2131296814;
        public static int tituloCard = 2131296819;
        public static int tituloCard2 = 2131296820;
        public static int update = 2131296840;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_geral = 2131492892;
        public static int activity_geral_light = 2131492893;
        public static int activity_login = 2131492894;
        public static int activity_login_light = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_main_light = 2131492897;
        public static int activity_teclado = 2131492898;
        public static int activity_teclado_light = 2131492899;
        public static int activity_tela_brilho = 2131492900;
        public static int activity_tela_brilho_light = 2131492901;
        public static int activity_update = 2131492902;
        public static int activity_update_light = 2131492903;
        public static int dialog_input = 2131492920;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        public static int ic_launcherr = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131755035;
        public static int acess = 2131755036;
        public static int aparencia = 2131755038;
        public static int app = 2131755039;
        public static int app_name = 2131755040;
        public static int apple = 2131755042;
        public static int armaze = 2131755043;
        public static int automatica = 2131755044;
        public static int aviao = 2131755045;
        public static int bateria = 2131755046;
        public static int bluetooth = 2131755047;
        public static int blur = 2131755048;
        public static int camera = 2131755062;
        public static int celular = 2131755063;
        public static int clara = 2131755067;
        public static int conta = 2131755069;
        public static int control = 2131755070;
        public static int data = 2131755071;
        public static int dev = 2131755072;
        public static int dicionario = 2131755073;
        public static int escura = 2131755076;
        public static int espera = 2131755077;
        public static int explic = 2131755078;
        public static int explic2 = 2131755079;
        public static int face = 2131755083;
        public static int first_time_message = 2131755084;
        public static int first_time_title = 2131755085;
        public static int foco = 2131755086;
        public static int fonte = 2131755087;
        public static int fundo = 2131755088;
        public static int geral = 2131755089;
        public static int home = 2131755091;
        public static int icon = 2131755092;
        public static int idioma = 2131755094;
        public static int key = 2131755096;
        public static int login = 2131755097;
        public static int nome = 2131755198;
        public static int not = 2131755199;
        public static int off = 2131755200;
        public static int ok = 2131755201;
        public static int on = 2131755202;
        public static int pacote = 2131755203;
        public static int padrao = 2131755204;
        public static int plano = 2131755210;
        public static int priv = 2131755211;
        public static int redefinir = 2131755212;
        public static int search = 2131755213;
        public static int siri = 2131755220;
        public static int sobre = 2131755221;
        public static int som = 2131755222;
        public static int sos = 2131755223;
        public static int tela = 2131755225;
        public static int tempo = 2131755226;
        public static int upd = 2131755227;
        public static int versao = 2131755228;
        public static int wifi = 2131755229;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Desfoquee = 2131820633;
        public static int RoundedImage = 2131820869;
        public static int Theme_Desfoquee = 2131821091;
        public static int Theme_Desfoquee_Keyboard = 2131821092;
        public static int Widget_SeekBar = 2131821673;
        public static int Widget_iOS_Button_CheckBox = 2131821675;
        public static int Widget_iOS_Button_Toggle = 2131821676;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
